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

    // The text-selection side (smart selection): the selectables' registry, the range provider, the
    // change callback and the pending selection.
    public SelectableRegistry registry = new SelectableRegistry();
    public Object textProvider;
    public kotlin.jvm.functions.Function1 onSelectionChange = value -> kotlin.Unit.INSTANCE;
    public Object pendingSelection;
}
