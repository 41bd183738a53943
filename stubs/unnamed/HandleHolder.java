package unnamed;

// Stand-in for a holder of a releasable handle, nulled once released.
public final class HandleHolder {
    public ReleaseHandle handle;
}
