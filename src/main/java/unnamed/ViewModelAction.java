package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged no-argument lambdas of the main screen over the view model. Tag 0: a divider's reset
 * (default pane shares). Tag 1: cancel editing the original, tag 4: begin editing it.
 * Tags 5|6 (expanded|compact layout): the swap button.
 */
public final class ViewModelAction implements Callback, Function0 {
    public final TranslationSessionViewModel viewModel;
    public final byte tag;

    public ViewModelAction(TranslationSessionViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                viewModel.resetPaneWeights();
                break;
            case 1:
                viewModel.cancelOriginalEdit();
                break;
            case 4:
                viewModel.beginOriginalEdit();
                break;
            default:
                viewModel.swapLanguages();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
