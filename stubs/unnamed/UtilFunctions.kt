package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stand-in for merged library statics: kotlin.ranges until, CoroutineContext.plus and LazyListState scroll by items.
object UtilFunctions {
    @JvmStatic
    fun until(from: Int, to: Int): IntRange = from until to

    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    @JvmStatic
    fun scrollByItems(state: ListScrollState, items: Int, continuation: Continuation<Any?>): Any? {
        state.position.index = state.position.index + items
        return Unit
    }
}
