package unnamed;

/** Stand-in for R8-merged Kotlin statics (MiscUtils); here TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
