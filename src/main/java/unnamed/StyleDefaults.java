/*
 * Holds shared style constants built once in static initialization: a NaN size, a colour pair
 * built from two converter lambdas, and an offset set wrapping a packed threshold.
 */
package unnamed;

public abstract class StyleDefaults {
    /**
     * NaN never equals anything, itself included, so checks against this size must use isNaN
     * rather than ==.
     */
    public static final Size2 unspecifiedSize = new Size2(Float.NaN, Float.NaN);
    public static final ColorPair colorPair;
    public static final long packedThreshold;
    public static final OffsetSet offsetSet;

    static {
        ConverterLambda first = new ConverterLambda((byte) 13);
        ConverterLambda second = new ConverterLambda((byte) 14);
        colorPair = new ColorPair(first, second);
        // Both 0.01f components packed into one long
        packedThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        // Assigned after packedThreshold, since the packed offset reads that field.
        offsetSet = new OffsetSet(new PackedOffset(packedThreshold));
    }
}
