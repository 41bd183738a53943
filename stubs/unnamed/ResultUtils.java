// Stand-in for kotlin.ResultKt under the name the code uses: throwOnFailure.
package unnamed;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        if (result instanceof lp1) {
            throw sneaky(((lp1) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
