package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Stand-in for Compose's MutatorMutex under its R8 name: mutate cancels the block running now, then
// runs the new one alone.
class m71 {
    private val mutex = Mutex()
    private var current: Job? = null

    suspend fun <R> mutate(block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        val previous = synchronized(this@m71) { current.also { current = job } }
        previous?.cancel()
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this@m71) { if (current === job) current = null }
            }
        }
    }
}
