/*
 * Adapts a RetryTask to JobCallback: it never reports itself retryable, and any failure, whatever
 * its cause, calls onRetry.
 */
package unnamed;

public final class RetryCallback extends JobCallback {
    public final RetryTask callback;

    public RetryCallback(RetryTask retryTask) {
        this.callback = retryTask;
    }

    @Override // unnamed.JobCallback
    public final boolean isRetryable() {
        return false;
    }

    @Override // unnamed.JobCallback
    public final void onFailure(Throwable cause) {
        this.callback.onRetry();
    }
}
