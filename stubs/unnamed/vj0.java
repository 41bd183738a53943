package unnamed;

/** Stand-in for Compose's IntOffset boxed: packed a. */
public final class vj0 {
    public long a;

    // IntOffset plus: packed x (high 32 bits) and y (low 32 bits) added component-wise.
    public static long c(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
