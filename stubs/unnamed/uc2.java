package unnamed;

/** Stand-in for Compose's TextRange (obfuscated uc2): a, the packed range (start in the high half); e the end of a packed range, c whether it is collapsed, a(range, other) equality. */
public final class uc2 {
    public final long a;

    public uc2(long a) {
        this.a = a;
    }

    public static int e(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    public static boolean a(long packed, uc2 other) {
        return other != null && other.a == packed;
    }
}
