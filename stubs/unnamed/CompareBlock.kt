// Stand-in for kotlinx's default equivalence lambda of distinctUntilChanged (a == b).
package unnamed

import kotlin.coroutines.Continuation

class CompareBlock(arity: Int, continuation: Continuation<Any?>?, kind: Byte) {
    fun same(old: Any?, new: Any?): Boolean = old == new
}
