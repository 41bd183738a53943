package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under the R8 name the code uses: run() is invoke(). */
public interface Thunk {
    Object run();
}
