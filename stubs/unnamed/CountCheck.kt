// Stand-in for launchSharing's Lazily predicate: the first subscription count above zero.
package unnamed

import kotlin.coroutines.Continuation

class CountCheck(arity: Int, continuation: Continuation<Any?>?) {
    fun accepts(count: Int): Boolean = count > 0
}
