package unnamed;

/** Stand-in for Compose's DragEvent.DragCancelled. */
public final class DragCancelled implements DragGestureEvent {
}
