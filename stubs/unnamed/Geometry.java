package unnamed;

/** Stand-in for Compose's Offset.round: each packed float half rounded to an int. */
public final class Geometry {
    private Geometry() {
    }

    public static long roundToPacked(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
