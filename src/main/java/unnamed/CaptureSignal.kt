package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

/**
 * A one-time signal awaited through an explicit continuation (StartCaptureJob's frames): await
 * returns Unit once [complete] has run, or COROUTINE_SUSPENDED and resumes the waiter when it runs.
 */
class CaptureSignal {
    private var done = false
    private val waiters = ArrayList<Continuation<Any?>>()

    fun await(continuation: Continuation<Any?>): Any? {
        synchronized(this) {
            if (done) return Unit
            waiters.add(continuation)
        }
        return COROUTINE_SUSPENDED
    }

    fun complete() {
        val resumed = synchronized(this) {
            if (done) return
            done = true
            ArrayList(waiters).also { waiters.clear() }
        }
        for (waiter in resumed) waiter.resume(Unit)
    }
}
