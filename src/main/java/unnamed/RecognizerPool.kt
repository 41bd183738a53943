package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The speech recognisers kept loaded between runs, by source key, so an idle one can be released
 * (SuspendBlock kind 14) and the next run of that source loads it again.
 */
class RecognizerPool {
    @JvmField val engines = Engines()

    class Engines {
        private val byKey = LinkedHashMap<String, PooledRecognizer>()

        @Synchronized
        fun put(key: String, recognizer: PooledRecognizer) {
            byKey[key] = recognizer
        }

        @Synchronized
        fun find(key: String): PooledRecognizer? = byKey[key]

        @Synchronized
        fun remove(key: String, recognizer: PooledRecognizer) {
            if (byKey[key] === recognizer) byKey.remove(key)
        }
    }
}

/** A pooled recogniser: releasing it closes the engine and drops it from its pool. */
class PooledRecognizer(private val pool: RecognizerPool, private val key: String, private val close: suspend () -> Unit) {
    fun release(continuation: Continuation<Any?>): Any? =
        (suspend {
            pool.engines.remove(key, this)
            close()
        }).startCoroutineUninterceptedOrReturn(continuation)
}
