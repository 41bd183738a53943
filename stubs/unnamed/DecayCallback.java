package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the R8-merged lambda class of Compose's animate(); tag 1 is onCancel, which stops the AnimationState. */
public final class DecayCallback implements Function0 {
    public final DecaySpec state;
    public final byte tag;

    public DecayCallback(DecaySpec state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.isRunning = false;
        return kotlin.Unit.INSTANCE;
    }
}
