package unnamed;

/** Stand-in for kotlin.jvm.internal.FunctionAdapter as R8 left it: holder() is getFunctionDelegate(). */
public interface FunctionAdapter {
    kotlin.Function holder();
}
