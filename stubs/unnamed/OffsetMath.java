package unnamed;

// Stand-in for Compose offset helpers (renamed): IntOffset plus.
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long combine(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    // Velocity.x and Velocity.y: the float halves of a packed velocity.
    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    // Velocity.copy$default: mask bit 1 keeps the old x, bit 2 keeps the old y.
    public static long copyWith(long packed, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? xOf(packed) : x;
        float newY = (mask & 2) != 0 ? yOf(packed) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    // Offset.times(factor): both components scaled.
    public static long scale(float factor, long packed) {
        return pack(xOf(packed) * factor, yOf(packed) * factor);
    }

    // Offset.copy with one component replaced: mask 1 keeps x (y becomes value), mask 2 keeps y (x becomes value).
    public static long copy(long packed, float value, int mask) {
        return mask == 1 ? pack(xOf(packed), value) : pack(value, yOf(packed));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
