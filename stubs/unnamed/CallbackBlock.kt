package unnamed

// Stand-in for R8-merged library lambdas that SuspendBlock passes on: kind 4 removes a cancelled bring-into-view request
// from its queue; kinds 6 and 21 collect drag events into a DragNode or ScrollableNode.
class CallbackBlock(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (first as ScrollRequestQueue).requests.remove(second)
    }

    fun emit(event: Any?) {
        when (kind) {
            6 -> (second as DragNode).onEvent(first, event)
            else -> (second as ScrollableNode).onEvent(first, event)
        }
    }
}
