package unnamed;

/**
 * Stand-in for Material's LocalContentColor; where none is provided, black.
 */
public final class CompositionLocals {
    public static final LocalKey LocalContentColor = new LocalKey(() -> new Constants(0xFF000000L << 32));

    private CompositionLocals() {
    }
}
