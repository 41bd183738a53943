package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged predicates over the view model. Kind 2 (StateReducer kind 1): a runtime event not yet
 * seen, i.e. with a sequence number above the last one the view model took (lastSnapshotId).
 */
public final class ViewModelPredicate implements Function1 {
    public final TranslationSessionViewModel viewModel;
    public final byte kind;

    public ViewModelPredicate(TranslationSessionViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((IndexedEntry) item).index > viewModel.lastSnapshotId;
    }
}
