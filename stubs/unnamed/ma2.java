package unnamed;

/** Stand-in for Compose's default text-height helper (obfuscated ma2): b packs width and height of one line; nothing is measured here. */
public final class ma2 {
    private ma2() {
    }

    public static long b(Object style, Object density, Object fontResolver) {
        return 0L;
    }
}
