package unnamed;

// Stand-in for the task RetryCallback notifies when its job fails.
public interface RetryTask {
    void onRetry();
}
