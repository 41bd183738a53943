package unnamed;

// Stand-in for the library state base ActionStateBase extends: it keeps its owner, and reset() is the subclass's.
public abstract class StateBase {
    public final Object owner;

    protected StateBase(Object owner) {
        this.owner = owner;
    }

    public abstract void reset();
}
