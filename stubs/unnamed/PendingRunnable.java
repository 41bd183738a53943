package unnamed;

// Stand-in for a runnable posted to a Handler and removed again.
public final class PendingRunnable implements Runnable {
    public final Runnable body;

    public PendingRunnable(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
