package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

// Stand-in for kotlinx.coroutines.DeferredCoroutine (async's job) over the real Deferred.
public final class Deferred2 extends JobCancellation implements tx {
    public final Deferred deferred;

    public Deferred2(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public Object c(kotlin.coroutines.Continuation continuation) {
        return deferred.await(continuation);
    }

    @Override
    public boolean start() {
        return deferred.start();
    }

    @Override
    public void cancelWithCause(CancellationException cause) {
        deferred.cancel(cause);
    }

    @Override
    public void cancel(CancellationException cause) {
        deferred.cancel(cause);
    }

    // Job.invokeOnCompletion: the handler gets the job's failure or cancellation cause, or null.
    public void addCompletionHandler(Function1 handler) {
        deferred.invokeOnCompletion(handler);
    }
}
