package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for CoreTextField's textLayoutResultProvider lambda (tag 6): the state's layout result.
 */
public final class StateValueSupplier implements Function0 {
    public final TranslationState state;
    public final byte tag;

    public StateValueSupplier(TranslationState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return state.layoutResult;
    }
}
