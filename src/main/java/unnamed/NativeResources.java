package unnamed;

/** The native resources a recognizer loads from, by handle. */
public final class NativeResources {
    public final long handle;

    public NativeResources(long handle) {
        this.handle = handle;
    }
}
