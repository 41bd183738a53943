// Stand-in for kotlinx.coroutines.DeferredCoroutine as R8 left it (ux): B is await.
package unnamed

import kotlinx.coroutines.Deferred

class ux(private val deferred: Deferred<*>) {
    suspend fun B(): Any? = deferred.await()
}
