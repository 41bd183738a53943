package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: waits for the next event of a
// pass, and gives the node's packed size (IntSize), the extended touch padding (packed Size) and the view configuration.
interface PointerScope {
    val node: Node

    suspend fun awaitEvent(pass: PointerPass): PointerEvent

    fun touchPadding(): Long

    class Node(@JvmField val size: Long)

    // The view configuration (long-press and double-tap timeouts, touch slop).
    fun viewConfig(): GestureConfig
}

// awaitEvent called with its continuation, as the decompiled frames call it.
fun PointerScope.awaitEvent(pass: PointerPass, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { awaitEvent(pass) }).startCoroutineUninterceptedOrReturn(continuation)

