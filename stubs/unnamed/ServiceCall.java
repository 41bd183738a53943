package unnamed;

// Stand-in for Play Core's service call wrapper: runs the request on the service's handler.
public final class ServiceCall implements Runnable {
    public final ReviewService service;
    public final Runnable request;

    public ServiceCall(ReviewService service, TaskSource source, TaskSource completion, Runnable request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
