package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument lambdas of the main screen over the view model and one screen state
 * (TranslationScreenContent). Tag 0: a pane's "Change text size" entry opens the text size sheet
 * for that pane. Tags 4|8 and 5|9 (expanded|compact layout): the source and target language
 * dropdowns open or close. Tags 6|10 and 7|11: a source or target language is picked
 * (its code), which closes the dropdown and goes to the view model.
 */
public final class StateAction implements Function1 {
    public final TranslationSessionViewModel viewModel;
    public final SnapshotState state;
    public final byte tag;

    public StateAction(TranslationSessionViewModel viewModel, SnapshotState state, byte tag) {
        this.viewModel = viewModel;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 0:
                // The pane (SavedTextType) whose text size sheet is open; the sheet's choice goes to
                // viewModel.setTextSizeStep.
                state.setValue(value);
                break;
            case 4:
            case 5:
            case 8:
            case 9:
                state.setValue(value);
                break;
            case 6:
            case 10:
                state.setValue(Boolean.FALSE);
                viewModel.setSourceLanguage((String) value);
                break;
            default:
                state.setValue(Boolean.FALSE);
                viewModel.setTargetLanguage((String) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
