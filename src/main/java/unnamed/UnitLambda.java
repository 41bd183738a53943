package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged no-argument lambda over one state. Tag 4: the menu is dismissed.
 */
public final class UnitLambda implements Callback, Function0 {
    public final SnapshotState state;
    public final byte tag;

    public UnitLambda(SnapshotState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
