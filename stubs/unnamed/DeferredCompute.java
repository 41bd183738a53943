package unnamed;

/** Stand-in for the merged helper DiagnosticsSnapshotTask kind 5 calls (ApiHelper.compute, missing): applies a Kotlin function to its argument. */
public final class DeferredCompute {
    private DeferredCompute() {
    }

    public static Object compute(Object function, Object argument) {
        return ((kotlin.jvm.functions.Function1) function).invoke(argument);
    }
}
