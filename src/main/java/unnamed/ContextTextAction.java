package unnamed;

import android.content.Context;

/**
 * R8-merged lambda over the view model, a context and the UI language. Tag 4: a pane's "Copy"
 * entry, with the clip label and the pane's text.
 */
public final class ContextTextAction implements BinaryFunction {
    public final TranslationSessionViewModel viewModel;
    public final Context context;
    public final String language;
    public final byte tag;

    public ContextTextAction(TranslationSessionViewModel viewModel, Context context, String language, byte tag) {
        this.viewModel = viewModel;
        this.context = context;
        this.language = language;
        this.tag = tag;
    }

    @Override
    public Object combine(Object label, Object text) {
        viewModel.copyText(context, String.valueOf(label), (String) text, language);
        return kotlin.Unit.INSTANCE;
    }
}
