package unnamed;

/**
 * The speech segmentation sheet's draft: the AdvancedSettings being edited, null while the
 * sheet is closed, and which dropdown is open (a SettingChangeLambda tag, -1 for none). Both sit
 * in snapshot states so the screen recomposes when they change.
 */
public final class SettingState {
    public final SnapshotState draft = new SnapshotState(null);
    public final SnapshotState expanded = new SnapshotState(-1);

    public Object getValue() {
        return draft.getValue();
    }

    public void setValue(Object value) {
        draft.setValue(value);
    }
}
