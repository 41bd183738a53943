package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

// Stand-in for kotlinx.coroutines.sync.Mutex as the code calls it from hand-written state machines:
// lock takes the continuation and returns COROUTINE_SUSPENDED while it waits; the real Mutex does the work.
public final class SuspendLock {
    public final Mutex mutex = MutexKt.Mutex(false);

    // The continuation comes as an Object so Kotlin callers see a plain call, not a suspend function.
    public Object lock(Object continuation) {
        return this.mutex.lock(null, (Continuation) continuation);
    }

    public void unlock(Object owner) {
        this.mutex.unlock(owner);
    }
}
