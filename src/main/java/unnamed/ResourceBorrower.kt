/*
 * Keeps at most one native resource loaded at a time, tagged with the owner whose callback
 * produced it, and lends it to one exclusive borrower at a time. Every request goes through
 * acquireInternal, which under one lock does one of four things: waits on a load (pending), a
 * release (current) or the idle signal; starts a load; releases another owner's idle resource; or
 * hands out a token-guarded Borrow. Each state change made under the lock calls signalIdle, so
 * every waiter wakes, retakes the lock and re-checks from scratch. beginShutdown sets closing, and
 * drain then releases everything and marks the object closed.
 */
package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResourceBorrower(
    val source: NativeResourceBorrowSource,
) {
    val dispatcher: CoroutineDispatcher
    val lock = Any()
    val scope: CoroutineScope
    var result: Completion? = null
    var pending: CompletionSignal? = null
    var current: CompletionSignal? = null
    var token: Token? = null
    var closing: Boolean = false
    var closed: Boolean = false
    var shutdownSignal: CompletionSignal? = null
    var owner: Any? = null
    /**
     * Starts completed, so a waiter that captures it before any change returns at once and
     * re-checks; signalIdle swaps in a fresh one on each change.
     */
    var idleSignal: CompletionSignal = CompletionSignal().apply { complete(Unit) }
    var nextTokenId: Long = 1L

    init {
        // Every load callback runs on this one daemon thread, so loads never overlap and the
        // thread does not keep the JVM alive.
        dispatcher = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "OnnxNativeResourceOwner").apply { isDaemon = true }
        }.asCoroutineDispatcher()
        // SupervisorJob keeps one failed load or release from cancelling the other coroutines
        // launched here.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    suspend fun acquire(owner: Any, callback: Function0<Any?>): Borrow {
        synchronized(lock) {
            check(!closing)
        }
        // Exclusive requests never take the null return path, so null here means no borrow was
        // made.
        return checkNotNull(acquireInternal(owner, callback, true)) { "Native borrow was not acquired" }
    }

    suspend fun borrowShared(owner: Any, callback: Function0<Any?>) {
        synchronized(lock) {
            check(!closing)
            this.owner = owner
        }
        // Returns once this owner's resource is loaded, without taking the token. If another
        // owner's idle resource is loaded, it is released first and this owner's is loaded.
        acquireInternal(owner, callback, false)
    }

    suspend fun awaitReady() {
        while (true) {
            val primary: CompletionSignal?
            val loadedPrimary: CompletionSignal?
            synchronized(lock) {
                if (closed) throw ResourceClosedException(null)
                // Waits on a load first, then a release, then an outstanding borrow. With only an
                // idle resource loaded, it starts releasing it, so this returns only when nothing
                // is loaded, in progress or borrowed.
                val signal = pending ?: current ?: when {
                    token != null -> idleSignal
                    result != null -> loadPrimary()
                    else -> return
                }
                primary = current
                loadedPrimary = signal
            }
            if (primary != null) awaitSignal(primary) else loadedPrimary!!.await()
        }
    }

    // Returns null when a non-exclusive request finds the owner's resource already loaded.
    suspend fun acquireInternal(owner: Any?, callback: Function0<Any?>, exclusive: Boolean): Borrow? {
        while (true) {
            val signal: CompletionSignal?
            var borrow: Borrow? = null
            synchronized(lock) {
                if (closed) throw ResourceClosedException(null)
                check(!closing) { "Native resource owner is shutting down" }
                val currentSignal = current ?: pending
                if (currentSignal != null) {
                    signal = currentSignal
                } else {
                    val loadedResult = result
                    when {
                        loadedResult?.value == owner -> {
                            if (!exclusive) {
                                return null
                            }
                            // The token marks the single exclusive borrow. For example, the first
                            // borrow gets token 1 and nextTokenId becomes 2; a second exclusive
                            // caller waits on idleSignal until that borrow is released.
                            if (token == null) {
                                val newToken = Token(nextTokenId++)
                                token = newToken
                                borrow = Borrow(owner, requireNotNull(result).extra) {
                                    synchronized(lock) {
                                        // The identity check makes a repeated release, or a
                                        // release from an older borrow, do nothing.
                                        if (token === newToken) {
                                            token = null
                                            signalIdle()
                                        }
                                    }
                                }
                                signal = null
                            } else {
                                signal = idleSignal
                            }
                        }

                        result != null -> {
                            if (token != null) {
                                signal = idleSignal
                            } else {
                                // Another owner's resource is loaded and not borrowed, so it is
                                // released first. With A loaded and B calling acquire: A's extra
                                // is closed and result becomes null. B's next pass starts loading
                                // B, and the pass after that gives B a borrow.
                                signal = loadPrimary()
                            }
                        }

                        else -> {
                            val loadSignal = CompletionSignal()
                            // Set before launching, so concurrent callers wait on this load
                            // instead of starting a second one.
                            pending = loadSignal
                            scope.launch {
                                runLoad(owner, callback, loadSignal)
                            }
                            signal = loadSignal
                        }
                    }
                }
            }
            borrow?.let { return it }
            // Waits outside the lock; the loop then re-reads all state because other callers may
            // have changed it meanwhile.
            if (signal != null) awaitSignal(signal)
        }
    }

    // Starts releasing the loaded resource so that another owner can load its own.
    fun loadPrimary(): CompletionSignal {
        // Only one release runs at a time, and callers that find one under way share its signal.
        // Callers hold the lock here.
        current?.let { return it }
        val loadingResult = checkNotNull(result)
        val signal = CompletionSignal()
        current = signal
        scope.launch {
            try {
                (loadingResult.extra as? AutoCloseable)?.close()
                synchronized(lock) {
                    // Identity checks leave alone any newer release or newer result set in the
                    // meantime.
                    if (current === signal) current = null
                    if (result === loadingResult) result = null
                    signalIdle()
                }
                signal.complete(Unit)
            } catch (throwable: Throwable) {
                synchronized(lock) {
                    if (current === signal) current = null
                    // On a failed close the resource is dropped anyway, and the failure goes to
                    // this signal.
                    result = null
                    signalIdle()
                }
                signal.completeExceptionally(throwable)
            }
        }
        return signal
    }

    suspend fun runLoad(owner: Any?, callback: Function0<Any?>, signal: CompletionSignal) {
        try {
            // NonCancellable lets the callback finish even if the caller's coroutine is cancelled,
            // so a loaded extra is always recorded in result.
            val extra = withContext(NonCancellable + dispatcher) {
                callback.invoke()
            }
            synchronized(lock) {
                result = Completion(owner, extra)
                if (pending === signal) pending = null
                signalIdle()
            }
            signal.complete(Unit)
        } catch (throwable: Throwable) {
            synchronized(lock) {
                // On failure nothing is recorded, so the next acquire attempt starts a fresh load.
                if (pending === signal) pending = null
                signalIdle()
            }
            signal.completeExceptionally(throwable)
        }
    }

    suspend fun beginShutdown() {
        val signal: CompletionSignal
        synchronized(lock) {
            // Only the first call creates the signal and starts drain; later calls wait on the
            // same signal.
            signal = shutdownSignal ?: CompletionSignal().also {
                shutdownSignal = it
                closing = true
                signalIdle()
                scope.launch {
                    drain(it)
                }
            }
        }
        awaitSignal(signal)
    }

    // Waits until every load, release and borrow has finished and nothing is loaded any more.
    suspend fun drain(signal: CompletionSignal) {
        try {
            while (true) {
                val next: CompletionSignal?
                var loadedResult: CompletionSignal? = null
                var done = false
                synchronized(lock) {
                    if (closed) throw ResourceClosedException(null)
                    next = pending ?: current ?: when {
                        token != null -> idleSignal
                        result == null -> {
                            done = true
                            null
                        }

                        else -> loadPrimary().also { loadedResult = it }
                    }
                }
                if (done) break
                val wait = requireNotNull(next)
                val loaded = loadedResult
                if (loaded != null) awaitSignal(loaded) else awaitSignal(wait)
            }
            // Nothing is loaded any more: the owner is closed and its thread ends.
            synchronized(lock) { closed = true }
            (dispatcher as? java.io.Closeable)?.close()
            signal.complete(Unit)
        } catch (throwable: Throwable) {
            signal.completeExceptionally(throwable)
        }
    }

    suspend fun awaitSignal(signal: CompletionSignal) {
        signal.await()
    }

    /**
     * Waking the previous signal, rather than reusing one, means each waiter sees exactly one
     * wake-up per change. Callers hold the lock here.
     */
    fun signalIdle() {
        val previous = idleSignal
        idleSignal = CompletionSignal()
        previous.complete(Unit)
    }
}
