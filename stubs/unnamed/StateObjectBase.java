package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl: a state object's record chain. */
public abstract class StateObjectBase {
    public abstract StateRecord getFirstRecord();

    public abstract void prependRecord(StateRecord value);

    // Compose's default: no merge is offered.
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
