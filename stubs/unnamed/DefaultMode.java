package unnamed;

/** Stand-in for the default mode object TaskRunner kind 8 passes. */
public final class DefaultMode {
    public static final DefaultMode INSTANCE = new DefaultMode();

    private DefaultMode() {
    }
}
