/*
 * Drives one scroll step through a view's driver and writes the resulting distance into a layer's
 * offset. combine starts a fresh copy from create, which carries the ScrollSession in inputState.
 * The first invokeSuspend pass takes one axis of startOffset, saves its locals in fields, sets
 * started and hands a DriveStep to ContextSwitch.withContext on the driver's context. Whether the
 * result comes back at once or through a later resume, the same tail applies it relative to the
 * layer offset read before the drive.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OffsetAnimationStep(
    val view: dv1,
    val layer: LayerState,
    val startOffset: Long,
    completion: Continuation<Any?>?
) : ContinuationImpl2(2, completion), BinaryFunction {
    var currentView: dv1? = null
    var layerState: LayerState? = null
    var startSize: Long = 0
    var started: Boolean = false
    /**
     * Holds the ScrollSession until the first pass, then the view, which a resumed pass reads back
     * as dv1.
     */
    var inputState: Any? = null

    override fun combine(p1: Any?, p2: Any?): Any? {
        val session = p1 as ScrollSession
        return (create(p2 as Continuation<Any?>, session) as OffsetAnimationStep).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, argument: Any?): Continuation<Any?> {
        val step = OffsetAnimationStep(view, layer, startOffset, completion)
        step.inputState = argument
        return step
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val started = this.started
        val axis = Orientation.Horizontal
        val start: Long
        val currentLayer: LayerState
        val viewport: dv1
        val target: dv1
        if (started) {
            if (!started) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            start = startSize
            currentLayer = layerState!!
            viewport = currentView!!
            target = inputState as dv1
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val session = inputState as ScrollSession
            viewport = view
            val scroller = ScopedScroller(viewport, session)
            val driver = viewport.driver
            currentLayer = layer
            start = currentLayer.offset
            val orientation = viewport.orientation
            // Only the x part of startOffset is used for a horizontal view, otherwise only the y
            // part.
            val delta = viewport.adjustDelta(if (orientation == axis) OffsetMath.xOf(startOffset) else OffsetMath.yOf(startOffset))
            inputState = viewport
            currentView = viewport
            layerState = currentLayer
            startSize = start
            this.started = true
            outcome = ContextSwitch.withContext(driver.context, DriveStep(delta, driver, scroller, null), this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            target = viewport
        }
        // The driver's result must be a Number; it is adjusted again and written on the same axis
        // that was read, leaving the other component zero.
        val distance = target.adjustDelta((outcome as Number).toFloat())
        currentLayer.offset = if (viewport.orientation == axis) {
            OffsetMath.copyWith(start, distance, 0.0f, 2)
        } else {
            OffsetMath.copyWith(start, 0.0f, distance, 1)
        }
        return Unit
    }
}
