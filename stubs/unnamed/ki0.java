package unnamed;

/** Stand-in for Compose's illegal-argument helper. */
public final class ki0 {
    private ki0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
