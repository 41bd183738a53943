package unnamed;

/** A resource that can be let go of (DiagnosticsSnapshotTask kind 4 runs it off the caller's thread; the pipeline calls it as a suspend function). */
public interface Releasable {
    void release();

    default Object release(kotlin.coroutines.Continuation continuation) {
        release();
        return kotlin.Unit.INSTANCE;
    }
}
