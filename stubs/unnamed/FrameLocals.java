package unnamed;

/** Stand-in for the composition local that FrameNode reads (null where nothing provides it). */
public final class FrameLocals {
    public static final LocalKey current = new LocalKey(() -> null);

    private FrameLocals() {
    }
}
