package unnamed;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under the R8 name the code uses: some callers call it
 * run(), others invoke(); an implementation gives one and the other calls it.
 */
public interface Thunk {
    default Object run() {
        return invoke();
    }

    default Object invoke() {
        return run();
    }
}
