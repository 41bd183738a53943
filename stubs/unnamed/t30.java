package unnamed;

/** Stand-in for Compose's easing constants (obfuscated t30): b, the one the animate-scroll loop passes; only held. */
public final class t30 {
    public static final t30 b = new t30();

    private t30() {
    }
}
