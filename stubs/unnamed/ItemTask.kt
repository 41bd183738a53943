// Stand-in for the Compose suspend lambda ScreenJobRunner kind 0 launches per item: hands the item to the handler.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ItemTask(
    private val item: Any?,
    private val handler: ItemHandler,
    private val firstCell: StateCell<*>,
    private val secondCell: StateCell<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.handle(item)
    }
}
