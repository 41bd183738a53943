package unnamed;

/** Stand-in for Compose's SelectionManager as TaskRunner kind 20 reads it. */
public final class SelectionController {
    public SelectionRange selection;
    public SelectionHandle draggingHandle;

    public SelectionRange getSelection() {
        return selection;
    }

    public SelectionHandle getDraggingHandle() {
        return draggingHandle;
    }
}
