/*
 * Stores the fourteen style values exactly as passed; the mask argument is ignored, whereas
 * Kotlin's defaults constructor uses its bits to swap in default values.
 */
package unnamed;

/**
 * Stand-in for androidx.compose.ui.text.SpanStyle (obfuscated t22), built through its defaults
 * constructor (the mask's bits 14 and 15 leave platform style and draw style unset).
 */
public final class t22 {
    public final long color;
    public final long fontSize;
    public final bb0 fontWeight;
    public final za0 fontStyle;
    public final ab0 fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ng baselineShift;
    public final xb2 textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final ea2 textDecoration;
    public final ry1 shadow;

    public t22(long color, long fontSize, bb0 fontWeight, za0 fontStyle, ab0 fontSynthesis, Object fontFamily, String fontFeatureSettings,
            long letterSpacing, ng baselineShift, xb2 textGeometricTransform, Object localeList, long background, ea2 textDecoration,
            ry1 shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
