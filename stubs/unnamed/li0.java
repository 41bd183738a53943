package unnamed;

/** Stand-in for Compose's internal error helper. */
public final class li0 {
    private li0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
