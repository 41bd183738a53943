package unnamed;

/**
 * Stand-in for androidx.compose.ui.text.TextStyle (obfuscated dd2): colour, font size, weight and family,
 * letter spacing and line height (sizes as packed TextUnits).
 */
public final class dd2 {
    public final long color;
    public final long fontSize;
    public final int fontWeight;
    public final String fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public dd2(long color, long fontSize, int fontWeight, String fontFamily, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    // TextStyle.copy as Material's type scale calls it: bit 0 of Kotlin's defaults mask keeps the base colour;
    // the other five arguments are always given. The platform style argument is null here.
    public static dd2 a(dd2 base, long color, long fontSize, int fontWeight, String fontFamily, long letterSpacing,
            long lineHeight, Object platformStyle, int mask) {
        return new dd2((mask & 1) != 0 ? base.color : color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }

    // TextStyle.copy with Kotlin's defaults mask: bit 0 set keeps the old colour; the other arguments are defaulted.
    public static dd2 e(dd2 style, long color, long fontSize, long letterSpacing, int fontWeight, long lineHeight, int mask) {
        return new dd2((mask & 1) != 0 ? style.color : color, style.fontSize, style.fontWeight, style.fontFamily,
                style.letterSpacing, style.lineHeight);
    }
}
