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
}
