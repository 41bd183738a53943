package unnamed;

// Stand-in for androidx.compose.ui.text.TextStyle (renamed); only passed on here.
public final class TextStyle {
    /**
     * Only four attributes are held, so equality and hashing ignore color, decorations, paragraph
     * style and the rest, which the real TextStyle compares.
     */
    public final Attributes attributes;

    public TextStyle(Attributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle && attributes.equals(((TextStyle) other).attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }

    // Font size and letter spacing as packed TextUnits, the font weight, and the font family name.
    public static final class Attributes {
        public final long fontSize;
        public final int fontWeight;
        public final long letterSpacing;
        public final String fontFamily;

        public Attributes(long fontSize, int fontWeight, long letterSpacing, String fontFamily) {
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
            this.letterSpacing = letterSpacing;
            this.fontFamily = fontFamily;
        }

        // SpanStyle.hasSameLayoutAffectingAttributes: every attribute here affects layout.
        public boolean matchesLayout(Attributes other) {
            return equals(other);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Attributes)) {
                return false;
            }
            Attributes a = (Attributes) other;
            return fontSize == a.fontSize && fontWeight == a.fontWeight && letterSpacing == a.letterSpacing
                    && (fontFamily == null ? a.fontFamily == null : fontFamily.equals(a.fontFamily));
        }

        @Override
        public int hashCode() {
            return ((Long.hashCode(fontSize) * 31 + fontWeight) * 31 + Long.hashCode(letterSpacing)) * 31
                    + (fontFamily == null ? 0 : fontFamily.hashCode());
        }
    }
}
