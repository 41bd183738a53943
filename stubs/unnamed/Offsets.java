package unnamed;

/** Stand-in for Compose's packed Offset (x in the high 32 bits, y in the low, as float bits): minus and getDistance. */
public final class Offsets {
    private Offsets() {
    }

    public static long minus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float distance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return (float) Math.sqrt(x * x + y * y);
    }
}
