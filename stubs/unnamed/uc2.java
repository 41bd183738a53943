package unnamed;

/** Stand-in for Compose's TextRange helpers (obfuscated uc2): e, the end of a packed range. */
public final class uc2 {
    private uc2() {
    }

    public static int e(long packed) {
        return (int) (packed & 0xffffffffL);
    }
}
