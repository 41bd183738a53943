package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (obfuscated la0); text code only passes it. */
public interface la0 {
}
