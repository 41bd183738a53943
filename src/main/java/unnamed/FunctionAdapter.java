package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A pane's menu callback: calls the pane layout's handler with the pane it belongs to. The tags
 * are the ones TranslationPairComposable builds: 5, 7, 9 and 10 for the original pane (row and
 * column layouts), 3, 4, 6 and 8 for the translation pane.
 */
public final class FunctionAdapter implements Function0 {
    public final Function1 handler;
    public final byte tag;

    public FunctionAdapter(Function1 handler, byte tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 5:
            case 7:
            case 9:
            case 10:
                handler.invoke(SavedTextType.ORIGINAL);
                break;
            default:
                handler.invoke(SavedTextType.TRANSLATION);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
