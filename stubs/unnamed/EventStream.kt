package unnamed

import kotlin.coroutines.Continuation

// Stand-in for kotlinx.coroutines.flow.Flow of drag events, collected with an explicit continuation.
interface EventStream {
    fun collect(collector: CallbackBlock, continuation: Continuation<Any?>): Any?
}
