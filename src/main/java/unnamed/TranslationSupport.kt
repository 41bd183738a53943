/*
 * Holds shared default instances and two helpers. One builds a keyed node element; the other is a
 * suspending scroll that runs the case 2 animation and returns the distance collected in a
 * FloatRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

abstract class TranslationSupport {
    companion object {
        @JvmField
        val defaultLambda: DefaultLambda = DefaultLambda(12.toByte())
        @JvmField
        val noopHandler: NoopHandler = NoopHandler()
        @JvmField
        val defaultCallback: DefaultCallback = DefaultCallback(1.toByte())
        @JvmField
        val noopConfig: NoopConfig = NoopConfig()

        /**
         * Passes all five arguments straight to KeyedNodeFactory.
         */
        @JvmStatic
        fun createSession(holder: NodeSource, format: ScrollAxis, inverse: Boolean, asBackground: Boolean, workerModelSpec: CornerShape): ModifierElement =
            KeyedNodeFactory(holder, format, inverse, asBackground, workerModelSpec)

        /**
         * Written as an explicit continuation frame: the first call starts the scroll, and a
         * resume picks up at label 1 to build the result.
         */
        @JvmStatic
        fun runAndMeasure(controller: ScrollController, delta: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // A frame whose label has the sign bit set is being resumed, so it is reused after
            // clearing that bit. Otherwise a new frame wraps the caller's continuation.
            val frame: ScrollByContinuation = if (continuation is ScrollByContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                ScrollByContinuation(continuation)
            }
            val result = frame.result
            val label = frame.label
            val holder: Ref.FloatRef
            val target: ScrollController
            if (label != 0) {
                if (label != 1) {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                holder = frame.holder
                target = frame.controller
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                holder = Ref.FloatRef()
                val lambda = TranslationPreparationLambda(controller, delta, holder, null)
                // The controller and holder are stored in the frame before label becomes 1,
                // because a resume restores them from there.
                frame.controller = controller
                frame.holder = holder
                frame.label = 1
                val outcome = controller.scroll(ScrollPriority.Default, lambda, frame)
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                target = controller
            }
            // The float accumulated in holder is converted back to an offset and wrapped in
            // VirtualSize.
            val offset = target.floatToOffset(holder.element)
            return VirtualSize(offset)
        }
    }
}
