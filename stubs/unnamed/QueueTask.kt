package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

// Stand-in for androidx.datastore SimpleActor's consumer: handles queued messages one at a time (each transform in its
// caller's context, its result or failure to the reply) until the count of pending messages drops to zero.
class QueueTask(@JvmField val queue: ActorQueue, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int) : BinaryFunction {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend {
            do {
                val message = queue.channel.channel.receive() as QueuedMessage
                try {
                    val result = withContext(message.context) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { message.block.combine(message.snapshot, it) }
                    }
                    message.reply.complete(result)
                } catch (e: Throwable) {
                    message.reply.completeWithFailure(WrappedFailure(e))
                }
            } while (queue.counter.value.decrementAndGet() != 0)
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
