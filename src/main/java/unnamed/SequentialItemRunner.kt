/*
 * Dispatches a DispatchingTask built from the same rect to each item in items, in list order.
 */
package unnamed

class SequentialItemRunner {
    @JvmField internal val items = ObjectArrayList(arrayOfNulls<ProviderNode>(16))
    suspend fun runAll(rect: Rect2) {
        val internal = items.elements
        // size is read once, so items added during dispatch are not visited.
        val size = items.size
        for (i in 0..<size) {
            val item = internal[i] as ProviderNode

            val task = DispatchingTask(
                rect,
                4
            )
            NodeInvalidator.dispatch(item, task)
        }
    }
}
