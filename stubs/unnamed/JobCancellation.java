package unnamed;

import java.util.concurrent.CancellationException;

// Stand-in for kotlinx.coroutines.JobSupport as the code casts a job to it: start, cancel with a cause.
public abstract class JobCancellation {
    public abstract boolean start();

    public abstract void cancelWithCause(CancellationException cause);

    public abstract void cancel(CancellationException cause);
}
