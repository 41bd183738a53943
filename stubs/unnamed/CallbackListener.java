package unnamed;

// Stand-in for Play Core's OnCompleteListener adapter: hands the finished task to the app's callback.
public final class CallbackListener {
    public final ReviewCallback callback;

    public CallbackListener(ReviewCallback callback) {
        this.callback = callback;
    }

    public void onComplete(ReviewTask task) {
        callback.onComplete(task);
    }
}
