package unnamed;

/** Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver: passed through to text measurement, which uses the platform's default typeface here. */
public final class Font {
}
