package unnamed;

/** Stand-in for Compose's DragEvent.DragDelta: the packed offset moved by. */
public final class DragDelta implements DragGestureEvent {
    public final long delta;

    public DragDelta(long delta) {
        this.delta = delta;
    }
}
