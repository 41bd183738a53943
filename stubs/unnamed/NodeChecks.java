package unnamed;

/** Stand-in for Compose's throwIllegalStateException. */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
