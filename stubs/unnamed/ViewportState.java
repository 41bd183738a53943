package unnamed;

/** Stand-in for a Compose scroll/lazy viewport state: the controller it schedules on. */
public final class ViewportState {
    public final ViewportControl control;

    public ViewportState(ViewportControl control) {
        this.control = control;
    }
}
