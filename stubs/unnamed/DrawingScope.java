package unnamed;

/** Stand-in for Compose's DrawScope as TaskRunner kind 2 reads it. */
public class DrawingScope {
    public DrawContextRef drawContext;

    public Object getLayoutDirection() {
        return null;
    }
}
