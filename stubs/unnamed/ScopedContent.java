package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for a Compose library content lambda (renamed ScopedContent) over a scope and a layout
 * state; its body is not in the first commit, so composing it emits nothing here.
 */
public final class ScopedContent implements ComposeBlock, Function3, ValueHolder {
    public final ActionScope scope;
    public final ScreenState state;

    public ScopedContent(ActionScope scope, ScreenState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
