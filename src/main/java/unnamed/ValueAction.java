package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The save dialogs' dismissing buttons (SaveDialogContent): OK or Cancel clears the dialog state
 * they were made with (the pending entry, name or message becomes null, so the dialog closes).
 * Tags 10, 11, 13, 14, 15 and 16 are the call sites R8 merged; they all do this.
 */
public final class ValueAction implements Function0 {
    public final SnapshotState state;
    public final byte tag;

    public ValueAction(SnapshotState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
