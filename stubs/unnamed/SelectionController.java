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

    // The rest of SelectionManager as MapActionLambda reads it: the container's coordinates, the
    // handle positions and drag state, focus, touch mode, the copy request, the toolbar and the scope.
    public ViewTransform transform;
    public Object lastSelection;
    public final SnapshotState startPosition = new SnapshotState(null);
    public final SnapshotState endPosition = new SnapshotState(null);
    public final SnapshotState dragPosition = new SnapshotState(null);
    public final SnapshotState dragStart = new SnapshotState(null);
    public final SnapshotState dragDistance = new SnapshotState(null);
    public boolean finished;
    public boolean copyRequested;
    public boolean focused;
    public boolean touchMode = true;
    public boolean toolbarShown;
    public ObjectProvider scope;

    // requireContainerCoordinates().
    public ViewTransform requireLayout() {
        ViewTransform coordinates = transform;
        if (coordinates == null) {
            throw new IllegalArgumentException("null coordinates");
        }
        if (!coordinates.isAttached()) {
            throw new IllegalArgumentException("unattached coordinates");
        }
        return coordinates;
    }

    public boolean hasFocus() {
        return focused;
    }

    public boolean isActive() {
        return touchMode;
    }

    // updateSelectionToolbar(): shown while focused with a selection in touch mode (there is no
    // toolbar host in this build, so only the flag changes).
    public void refresh() {
        toolbarShown = focused && touchMode && selection != null;
    }

    public void hideToolbar() {
        toolbarShown = false;
    }

    // onRelease(): no subselections, no toolbar, and the selection cleared through the callback.
    public void clear() {
        registry.subselections.setValue(LongMaps.EMPTY);
        toolbarShown = false;
        if (selection != null) {
            onSelectionChange.invoke(null);
        }
    }

    // Compose's selection registrar the controller follows, and the layout container that orders it.
    public final SelectionRegistrar selectionSource = new SelectionRegistrar();
    public Object container;

    public Object requireContainer() {
        if (container == null) {
            throw new IllegalStateException("null coordinates");
        }
        return container;
    }

    // The selection as the menu and the callbacks see it.
    public Selection currentSelection;

    public void setSelection(Selection selection) {
        currentSelection = selection;
    }

    public boolean hasSelection() {
        return currentSelection != null && currentSelection.start.b != currentSelection.end.b;
    }
}
