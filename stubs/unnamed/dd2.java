package unnamed;

/** Stand-in for androidx.compose.ui.text.TextStyle (obfuscated dd2): here only its colour (packed). */
public final class dd2 {
    public final long color;

    public dd2(long color) {
        this.color = color;
    }

    // TextStyle.copy with Kotlin's defaults mask: bit 0 set keeps the old colour; the other arguments are defaulted.
    public static dd2 e(dd2 style, long color, long fontSize, long letterSpacing, int fontWeight, long lineHeight, int mask) {
        return new dd2((mask & 1) != 0 ? style.color : color);
    }
}
