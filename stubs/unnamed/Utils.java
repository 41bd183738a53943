package unnamed;

// Stand-in for kotlinx.coroutines' CoroutineScopeKt.cancel$default under the name the code uses:
// cancels the job of the scope's context (ObjectProvider is the first commit's CoroutineScope copy).
public final class Utils {
    private Utils() {
    }

    public static void yieldMissed(ObjectProvider scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(scope.provide(), cause);
    }
}
