package unnamed;

// Stand-in for a releasable handle (kotlinx DisposableHandle).
public interface ReleaseHandle {
    void release();
}
