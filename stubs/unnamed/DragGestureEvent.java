package unnamed;

/** Stand-in for Compose's DragEvent (sealed): DragDelta, DragStopped, DragCancelled. */
public interface DragGestureEvent {
}
