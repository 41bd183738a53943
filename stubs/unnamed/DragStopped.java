package unnamed;

/** Stand-in for Compose's DragEvent.DragStopped: the packed velocity at the end. */
public final class DragStopped implements DragGestureEvent {
    public final long velocity;

    public DragStopped(long velocity) {
        this.velocity = velocity;
    }
}
