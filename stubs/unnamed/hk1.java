package unnamed;

/** Stand-in for Compose's composition error helper. */
public final class hk1 {
    private hk1() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
