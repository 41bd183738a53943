package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 as R8 merged it: implementors supply get() or invoke(),
// and callers reach the value through either.
public interface Callback {
    default Object get() {
        return invoke();
    }

    default Object invoke() {
        return get();
    }
}
