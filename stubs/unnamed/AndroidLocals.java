package unnamed;

/** Stand-in for Compose's LocalContext: the host provides it; reading it without one fails as in Compose. */
public final class AndroidLocals {
    public static final LocalKey CONTEXT = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidLocals() {
    }
}
