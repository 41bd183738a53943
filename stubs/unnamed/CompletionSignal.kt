// Stand-in for kotlinx.coroutines.CompletableDeferred<Unit> under the name the code uses: complete, completeExceptionally, await.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class CompletionSignal {
    val deferred: CompletableDeferred<Unit> = CompletableDeferred()

    fun complete(value: Unit): Boolean = deferred.complete(value)

    fun completeExceptionally(exception: Throwable): Boolean = deferred.completeExceptionally(exception)

    suspend fun await() = deferred.await()
}
