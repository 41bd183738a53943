package unnamed;

/**
 * A pane's "Save" entry (J17): the pane (SavedTextType) and its text go to the view model. The five
 * states are the save dialog's, which the documents issue shows.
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
        return kotlin.Unit.INSTANCE;
    }
}
