package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 as R8 merged it: implementors supply get() or invoke(),
// and callers reach the value through either.
// It is also a Thunk, the Function0 that TaskRunner kind 0 runs.
public interface Callback extends Thunk {
    default Object get() {
        return invoke();
    }

    default Object invoke() {
        return get();
    }
}
