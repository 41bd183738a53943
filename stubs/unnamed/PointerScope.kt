package unnamed

// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: waits for the next event of a
// pass, and gives the node's packed size (IntSize) and the extended touch padding (packed Size).
interface PointerScope {
    val node: Node

    suspend fun awaitEvent(pass: PointerPass): PointerEvent

    fun touchPadding(): Long

    class Node(@JvmField val size: Long)
}
