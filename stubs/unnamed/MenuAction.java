package unnamed;

// Stand-in for a context-menu item action: runs the action, then the follow-up (if any).
public final class MenuAction implements kotlin.jvm.functions.Function1 {
    public final rb0 action;
    public final rb0 after;
    public final byte kind;

    public MenuAction(rb0 action, rb0 after, byte kind) {
        this.action = action;
        this.after = after;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object menu) {
        action.a();
        if (after != null) {
            after.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
