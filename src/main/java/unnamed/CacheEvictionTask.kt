/*
 * Clears an ItemCache while holding its lock, as a task that can suspend and later resume from a
 * saved state. The first run takes the cache's lock and may suspend there. Once the lock is held,
 * it marks the cache closed and notifies change observers. It removes and evicts the entry under a
 * non-negative pendingKey, then evicts every remaining entry and calls the listener's onCleared
 * and schedule(true, 0L). Any throwable after the lock is acquired unlocks before it is rethrown.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CacheEvictionTask(
    val owner: ItemCache,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : ContinuationImpl2(1, continuation), Function1<kotlin.coroutines.Continuation<Any?>, Any?> {

    /**
     * 0 starts the task, 1 resumes after the lock call and 2 resumes past the pending-entry
     * removal. Any other value is an illegal state.
     */
    var state: Byte = 0
    var lock: SuspendLock? = null
    var cache: ItemCache? = null
    var step: Int = 0

    /**
     * Runs a fresh task for the same owner from state 0, with the given completion.
     */
    override operator fun invoke(completion: kotlin.coroutines.Continuation<Any?>): Any? {
        return CacheEvictionTask(owner, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val target: ItemCache
        val heldLock: SuspendLock
        var currentStep = 0
        var removePending = true

        when (state.toInt()) {
            0 -> {
                // entry point
                Results.throwOnFailure(result)
                target = owner
                heldLock = target.lock

                // Stored so that a resumption in state 1 or 2 can restore the cache and the lock.
                lock = heldLock
                cache = target

                step = 0
                state = 1

                // acquire the lock
                if (heldLock.lock(this) === suspended)
                    return suspended
            }

            1 -> {
                // resumed: lock held
                currentStep = step
                target = cache!!
                heldLock = lock!!
                Results.throwOnFailure(result)
            }

            2 -> {
                // resumed after the pending entry was removed
                target = cache!!
                heldLock = lock!!
                try {
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    heldLock.unlock(null)
                    throw e
                }
                removePending = false
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // False only when resuming in state 2, which skips straight to evicting all entries.
        if (removePending) {
            try {
                target.closed = true
                val pendingId = target.pendingKey.get()
                target.changes.notifyChanged()
                if (pendingId >= 0L) {
                    lock = heldLock
                    cache = target
                    step = currentStep
                    state = 2
                    val entry = target.entries.remove(pendingId) as CacheEntry?
                    if (entry != null) {
                        target.evict(entry)
                    }
                }
            } catch (e: Throwable) {
                heldLock.unlock(null)
                throw e
            }
        }

        try {
            // evict all cached items
            val values = target.entries.values.toList()
            for (value in values) {
                target.evict(value as CacheEntry)
            }

            target.listener.onCleared()
            target.schedule(true, 0L)
        } catch (e: Throwable) {
            heldLock.unlock(null)
            throw e
        }

        heldLock.unlock(null)

        return Unit
    }
}
