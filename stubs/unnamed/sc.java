package unnamed;

/** Stand-in for Compose's tap timing defaults (obfuscated sc): o, the default instance. */
public final class sc {
    public static final sc o = new sc();

    private sc() {
    }
}
