package unnamed;

// Stand-in for kotlin.ResultKt.throwOnFailure under the names the code uses: a resumed coroutine's
// result that is a kotlin.Result.Failure rethrows its exception.
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            throw sneaky(((kotlin.Result.Failure) result).exception);
        }
    }

    public static void rethrowFailure(Object result) {
        throwOnFailure(result);
    }

    // The raw form of a failed kotlin.Result, as a resumed continuation receives it.
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
