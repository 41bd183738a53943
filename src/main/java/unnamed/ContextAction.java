package unnamed;

import android.content.Context;

/**
 * R8-merged lambda over the view model and a context. Tag 12: a pane's "Share" entry, with the
 * label and the pane's text (J15).
 */
public final class ContextAction implements BinaryFunction {
    public final TranslationSessionViewModel viewModel;
    public final Context context;
    public final byte tag;

    public ContextAction(TranslationSessionViewModel viewModel, Context context, byte tag) {
        this.viewModel = viewModel;
        this.context = context;
        this.tag = tag;
    }

    @Override
    public Object combine(Object label, Object text) {
        viewModel.shareText(context, String.valueOf(label), (String) text);
        return kotlin.Unit.INSTANCE;
    }
}
