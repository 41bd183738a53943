package unnamed;

import kotlin.jvm.functions.Function1;

/** The save dialog's Name field (tag 4): each edit becomes the state's value. */
public final class StateUpdater implements Function1 {
    public final SnapshotState state;
    public final byte tag;

    public StateUpdater(SnapshotState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
