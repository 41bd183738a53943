package unnamed;

/**
 * Stand-in for a Compose text-selection gesture suspend lambda (renamed LayoutWorker, kind 2) over a
 * text layout and a selection action; its body is not in the first commit and no pointer events
 * reach this host, so it completes at once.
 */
public final class LayoutWorker implements kotlin.jvm.functions.Function2 {
    public final TextLayout layout;
    public final MapActionLambda action;
    public final byte kind;

    public LayoutWorker(TextLayout layout, MapActionLambda action, kotlin.coroutines.Continuation completion, byte kind) {
        this.layout = layout;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
