package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The live session's controller (the pipeline issue brings process, resolveSession and the rest); closing it cancels its job for good. */
public final class SessionController {
    public final Job job = JobKt.Job(null);
    public volatile boolean closed;

    public void close() {
        closed = true;
        job.cancel(null);
    }
}
