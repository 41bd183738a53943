package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 as R8 merged it (Thunk): invoke() gives the value. */
public interface Thunk {
    Object invoke();
}
