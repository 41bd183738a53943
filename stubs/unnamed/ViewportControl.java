package unnamed;

/** Stand-in for the Compose scroll/viewport controller a PeriodicSampler drives: its cursor and the step scheduled last. */
public final class ViewportControl {
    public Object cursor;
    public Object scheduledCursor;
    public long scheduledDelayMs;
    public int scheduledSteps;

    public void schedule(Object cursor, long delayMs, int steps) {
        this.scheduledCursor = cursor;
        this.scheduledDelayMs = delayMs;
        this.scheduledSteps = steps;
    }
}
