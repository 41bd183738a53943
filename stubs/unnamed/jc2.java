package unnamed;

import java.util.List;

/** Stand-in for androidx.compose.ui.text.TextLayoutInput (obfuscated jc2): what a layout was made from. */
public final class jc2 {
    public final nb text;
    public final dd2 style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final hn0 layoutDirection;
    public final la0 fontFamilyResolver;
    public final long constraints;

    /**
     * There is no equals or hashCode here, so equal inputs compare unequal, unlike Compose's
     * TextLayoutInput, which compares every field.
     */
    public jc2(nb text, dd2 style, List placeholders, int maxLines, boolean softWrap, int overflow, Density density,
            hn0 layoutDirection, la0 fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
