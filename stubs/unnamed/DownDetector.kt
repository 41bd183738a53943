package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Stand-in for Compose's awaitFirstDown(requireUnconsumed, pass) (renamed DownDetector.awaitDown), called
// with its continuation: waits for an event in which every change has just gone down (and, if asked, is
// unconsumed), and gives its first change.
object DownDetector {
    @JvmStatic
    fun awaitDown(scope: PointerScope, requireUnconsumed: Boolean, pass: PointerPass, continuation: Continuation<Any?>): Any? =
        (suspend {
            var event: PointerEvent
            do {
                event = scope.awaitEvent(pass)
            } while (!event.changes.all { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed()) })
            event.changes[0]
        }).startCoroutineUninterceptedOrReturn(continuation)
}
