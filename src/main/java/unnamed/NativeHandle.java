package unnamed;

/** A loaded native model's handle (0 means none). */
public final class NativeHandle {
    public final long handle;

    public NativeHandle(long handle) {
        this.handle = handle;
    }
}
