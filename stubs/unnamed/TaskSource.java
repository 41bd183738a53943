package unnamed;

// Stand-in for Play Core's TaskCompletionSource: the task a service call completes.
public final class TaskSource {
    public final ReviewTask task = new ReviewTask();
}
