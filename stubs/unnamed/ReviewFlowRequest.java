package unnamed;

// Stand-in for Play Core's requestInAppReview call. No review service answers here, so the call fails as the client does without one (-1).
public final class ReviewFlowRequest implements Runnable {
    public final ReviewClient client;
    public final TaskSource source;

    public ReviewFlowRequest(ReviewClient client, TaskSource source, TaskSource completion) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void run() {
        source.task.fail(new ReviewException(new com.google.android.gms.common.api.Status(-1, "Review Error(-1)", null, null)));
        source.task.notifyListeners();
    }
}
