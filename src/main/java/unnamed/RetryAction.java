package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged lambda of the result row's Retry button (tags 5|6, expanded|compact): translation
 * preparation again.
 */
public final class RetryAction implements Callback, Function0 {
    public final TranslationSessionViewModel viewModel;
    public final SnapshotState viewState;
    public final byte tag;

    public RetryAction(TranslationSessionViewModel viewModel, SnapshotState viewState, byte tag) {
        this.viewModel = viewModel;
        this.viewState = viewState;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        viewModel.retryTranslationPreparation();
        return kotlin.Unit.INSTANCE;
    }
}
