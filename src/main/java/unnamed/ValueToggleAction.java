package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The save dialogs' Cancel (tag 0) and Not now (tag 1) buttons for dialogs shown by a flag: the
 * flag goes back to false.
 */
public final class ValueToggleAction implements Function0 {
    public final SnapshotState state;
    public final byte tag;

    public ValueToggleAction(SnapshotState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
