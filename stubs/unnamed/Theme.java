package unnamed;

/** Stand-in for Material 3's LocalTypography as LanguageSettings reads it; without a theme, the default style. */
public final class Theme {
    public static final LocalKey localThemeTokens = new LocalKey(() -> new ThemeTokens(TextStyleSpec.DEFAULT));

    private Theme() {
    }
}
