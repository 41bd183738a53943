package unnamed;

/**
 * Packed size keys for measured text.
 */
public abstract class CacheKeys {
    /**
     * Measures the given text and packs the result as (width << 32 | height).
     *
     * @param textStyle    the text style to measure with
     * @param font         passed through to the measurement
     * @param density      passed through to the measurement
     * @param text         the text content to measure
     * @param maxWidth     passed through to the measurement
     * @return packed Long [width (int) | height (int)]
     */
    public static final long packedSize(TextStyle textStyle, Font font, Density density,
                                    String text, int maxWidth) {
        // Measures text as a paragraph; the result is used only for its intrinsic width and its
        // height.
        Paragraph result = ParagraphFactory.create(
                text,
                textStyle,
                ConstraintsFactory.of(0, 0, 15),
                font,
                density,
                maxWidth,
                64);
        int w = PackUtil.toInt(result.intrinsics.width());
        int h = PackUtil.toInt(result.height());
        // Height is masked to its low 32 bits so a negative value cannot spill into the width
        // bits. For example, w=10 and h=20 give 0x0000000A00000014.
        return (long) w << 32 | ((long) h & 0xFFFFFFFFL);
    }

    /**
     * Overload with the default text (TAG) and a value of 1 for the last argument.
     */
    public static long defaultPackedSize(TextStyle textStyle, Font font, Density density) {
        return packedSize(textStyle, font, density, TAG, 1);
    }

    // Default text measured by defaultPackedSize
    public static final String TAG = StringUtil.sampleText();
}
