/*
 * Stores inputs only, unlike Compose's MultiParagraphIntrinsics, which measures intrinsic widths.
 */
package unnamed;

import java.util.List;

/** Stand-in for androidx.compose.ui.text.MultiParagraphIntrinsics (obfuscated zf): its inputs; nothing is measured. */
public final class zf {
    public final nb text;
    public final dd2 style;
    public final List placeholders;
    public final Density density;
    public final la0 fontFamilyResolver;

    public zf(nb text, dd2 style, List placeholders, Density density, la0 fontFamilyResolver) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
