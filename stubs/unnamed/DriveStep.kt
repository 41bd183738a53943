// Stand-in for the suspend block doFlingAnimation runs under the fling behaviour's context: the fling of delta on the scroller, whose result is the velocity left.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DriveStep(
    @JvmField val delta: Float,
    @JvmField val driver: AnimationSpec,
    @JvmField val scroller: ScopedScroller,
    completion: Continuation<Any?>?
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { driver.performFling(scroller, delta) }).startCoroutineUninterceptedOrReturn(continuation)
}
