package unnamed;

/** Stand-in for Compose's TextRange (a value class boxed): packed start in the high 32 bits, end in the low. */
public final class TextSpan {
    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }

    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) (packed & 0xffffffffL);
    }

    public static boolean equalsBoxed(long packed, Object other) {
        return other instanceof TextSpan && ((TextSpan) other).packed == packed;
    }
}
