package unnamed;

/** Stand-in for Compose's stylus handwriting flag (obfuscated e62): a, off on this host. */
public final class e62 {
    public static final boolean a = false;

    private e62() {
    }
}
