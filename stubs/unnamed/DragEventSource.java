package unnamed;

/** Stand-in for Compose's draggable node as its drag loop reads it: events, the channel of drag events (null once closed). */
public final class DragEventSource {
    public EventChannel events;
}
