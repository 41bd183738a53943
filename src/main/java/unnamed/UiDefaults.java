/*
 * Shared UI constants, all set once in the static block: a centered bias, a level value, float
 * sizes and spacings, text sizes in sp, a default text style and a letter spacing.
 */
package unnamed;

public abstract class UiDefaults {

    public static final VerticalBias DEFAULT_CURVE = Biases.CENTER;
    public static final byte DEFAULT_LEVEL;
    public static final float ICON_SIZE;
    public static final float SMALL_SPACING;
    public static final float LARGE_SPACING;
    public static final float HAIRLINE_WIDTH;
    public static final float DEFAULT_SPACING;
    public static final long SMALL_TEXT_SIZE;
    public static final TextStyleSpec DEFAULT_TEXT_STYLE;
    public static final long LARGE_TEXT_SIZE;
    public static final long LETTER_SPACING;

    static {
        DEFAULT_LEVEL = 5;
        ICON_SIZE = 12.0F;
        SMALL_SPACING = 8.0F;
        LARGE_SPACING = 24.0F;
        HAIRLINE_WIDTH = 1.0F;
        DEFAULT_SPACING = 8.0F;
        // The text sizes are packed longs from the sp helper: 14 sp for small text and 20 sp for
        // large text.
        SMALL_TEXT_SIZE = TextUnits.sp(14);
        DEFAULT_TEXT_STYLE = TextStyleSpec.DEFAULT;
        LARGE_TEXT_SIZE = TextUnits.sp(20);
        // The second argument, 4294967296, is 1L << 32.
        LETTER_SPACING = TextUnits.pack(0.1F, 4294967296L);
    }
}
