package unnamed;

// Stand-in for androidx.compose.ui.unit.LayoutDirection (obfuscated hn0).
public enum hn0 {
    Ltr,
    Rtl
}
