package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 as R8 merged it: implementors supply get() or invoke(),
// and callers reach the value through either.
// It is also a Thunk, the Function0 that TaskRunner kind 0 runs, and rb0 (a() is invoke()).
public interface Callback extends Thunk, kotlin.jvm.functions.Function0, rb0 {
    default Object get() {
        return invoke();
    }

    default Object invoke() {
        return get();
    }

    default Object a() {
        return invoke();
    }
}
