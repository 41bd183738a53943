// Stand-in for kotlin EmptyCoroutineContext under the name the code uses.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext {
    @JvmField val instance: CoroutineContext = EmptyCoroutineContext
}
