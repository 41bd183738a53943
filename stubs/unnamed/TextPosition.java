package unnamed;

/** Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection. */
public enum TextPosition {
    Ltr,
    Rtl
}
