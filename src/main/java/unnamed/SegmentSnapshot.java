package unnamed;

import java.util.List;

/**
 * TaskQueue.snapshot(): version, a copy of the entries, the run status and the documents-added
 * flag, all read under the queue's lock so they describe one moment.
 */
public final class SegmentSnapshot {
    public final long version;
    public final List entries;
    public final RunStatus status;
    public final boolean finished;

    public SegmentSnapshot(long version, List entries, RunStatus status, boolean finished) {
        this.version = version;
        this.entries = entries;
        this.status = status;
        this.finished = finished;
    }
}
