package unnamed;

import android.content.Context;

/**
 * R8-merged lambda over the view model and a context. Tag 12: a pane's "Share" entry, with the
 * label and the pane's text. Tag 5 (AboutContent, built over onBack, a context and the app
 * language): About's privacy-policy button.
 */
public final class ContextAction implements BinaryFunction, Callback, kotlin.jvm.functions.Function0 {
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

    public Callback onBack;
    public String language;

    public ContextAction(Callback onBack, Context context, String language, byte tag) {
        this.viewModel = null;
        this.context = context;
        this.tag = tag;
        this.onBack = onBack;
        this.language = language;
    }

    /** Tag 5: the privacy policy opens in a browser; once it has, About's onBack closes the sheet behind it. */
    @Override
    public Object invoke() {
        if (PrivacyPolicyLink.open(context, language) && onBack != null) {
            onBack.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
