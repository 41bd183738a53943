package unnamed;

/**
 * A pane's "Save" entry: the pane (SavedTextType) and its text go to the view model, and the
 * save dialog's five states (pane, name, message, taken name, busy) open it (SavedDocumentDialogs).
 */
public final class MultiStateAction implements BinaryFunction {
    public final TranslationSessionViewModel viewModel;
    public final SnapshotState first;
    public final SnapshotState second;
    public final SnapshotState third;
    public final SnapshotState fourth;
    public final SnapshotState fifth;

    public MultiStateAction(TranslationSessionViewModel viewModel, SnapshotState first, SnapshotState second,
            SnapshotState third, SnapshotState fourth, SnapshotState fifth) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object combine(Object type, Object text) {
        viewModel.requestSave((SavedTextType) type, (String) text);
        // The save dialog opens for the pane, with an empty name and no message or conflict.
        second.setValue("");
        third.setValue(null);
        fourth.setValue(null);
        fifth.setValue(Boolean.FALSE);
        first.setValue(type);
        return kotlin.Unit.INSTANCE;
    }
}
