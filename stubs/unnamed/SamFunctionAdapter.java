package unnamed;

/** Stand-in for kotlin.jvm.internal.FunctionAdapter as R8 left it in ValueWrapper (FunctionAdapter is an app lambda elsewhere): holder() is getFunctionDelegate(). */
public interface SamFunctionAdapter {
    kotlin.Function holder();
}
