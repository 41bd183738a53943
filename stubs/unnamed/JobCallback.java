package unnamed;

// Stand-in for the kotlinx.coroutines job completion handler base (JobNode-style).
public abstract class JobCallback {
    public abstract boolean isRetryable();

    public abstract void onFailure(Throwable cause);
}
