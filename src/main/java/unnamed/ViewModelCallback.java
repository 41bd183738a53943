package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument lambda over the view model. Tag 1: the original's edit draft as typed.
 */
public final class ViewModelCallback implements Function1 {
    public final TranslationSessionViewModel viewModel;
    public final byte tag;

    public ViewModelCallback(TranslationSessionViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object draft) {
        viewModel.updateOriginalDraft((String) draft);
        return kotlin.Unit.INSTANCE;
    }
}
