package unnamed;

// Stand-in for the text input session host of AndroidComposeView (obfuscated u8): the view, its text input
// service and the coroutine scope input runs in.
public final class u8 {
    public final g5 owner;
    public final Object textInputService;
    public final ku scope;

    public u8(g5 owner, Object textInputService, ku scope) {
        this.owner = owner;
        this.textInputService = textInputService;
        this.scope = scope;
    }

    public android.view.View l;

    public Object a(Object session, ys continuation) {
        return lu.COROUTINE_SUSPENDED;
    }
}
