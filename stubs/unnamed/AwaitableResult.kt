package unnamed

import kotlin.coroutines.Continuation

// Stand-in for kotlinx.coroutines.Deferred as awaited with an explicit continuation.
interface AwaitableResult {
    fun await(continuation: Continuation<Any?>): Any?
}
