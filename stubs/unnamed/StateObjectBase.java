package unnamed;

/**
 * Stand-in for Compose's StateObjectImpl: a state object keeps its records; mergeRecords offers no
 * merge unless the object says how.
 */
public abstract class StateObjectBase {
    public abstract StateRecord getFirstRecord();

    public abstract void prependRecord(StateRecord value);

    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
