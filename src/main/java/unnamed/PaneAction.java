package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * R8-merged three-argument lambda of the pane layout. Tag 1: a divider dragged (its index, the drag
 * distance and the size the panes share, from DividerContent) resizes the panes.
 */
public final class PaneAction implements Function3 {
    public final TranslationSessionViewModel viewModel;
    public final SnapshotState viewState;
    public final byte tag;

    public PaneAction(TranslationSessionViewModel viewModel, SnapshotState viewState, byte tag) {
        this.viewModel = viewModel;
        this.viewState = viewState;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object divider, Object delta, Object size) {
        viewModel.resizePanes(((Number) divider).intValue(), ((Number) delta).floatValue(), ((Number) size).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
