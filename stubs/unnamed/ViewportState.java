package unnamed;

/** Stand-in for a Compose scroll/lazy viewport state: the controller it schedules on. */
public final class ViewportState {
    public final ViewportControl control;

    public ViewportState(ViewportControl control) {
        this.control = control;
    }

    // Scrolls by the offset (packed x/y) on the controller; source 1 is user input.
    public long scrollBy(int source, long offset) {
        scrolled += offset;
        return offset;
    }

    public long scrolled;
}
