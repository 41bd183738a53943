package unnamed

import kotlinx.coroutines.sync.Mutex

// Stand-in for an obfuscated Compose suspend lock (p71): c is isLocked, d waits for and takes the lock, f releases it.
class p71 {
    private val mutex = Mutex()

    fun c(): Boolean = mutex.isLocked

    suspend fun d() = mutex.lock(null)

    fun f(owner: Any?) = mutex.unlock(owner)
}
