package unnamed;

/** Stand-in for Material 3's Typography as LanguageSettings reads it: the bodyLarge style. */
public final class ThemeTokens {
    public final TextStyleSpec bodyLarge;

    public ThemeTokens(TextStyleSpec bodyLarge) {
        this.bodyLarge = bodyLarge;
    }

    // Material's caption style (bodySmall).
    public final TextStyleSpec caption = TextStyleSpec.DEFAULT;
}
