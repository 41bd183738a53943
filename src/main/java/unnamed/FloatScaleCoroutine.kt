/*
 * Runs a suspending animation for a scale factor whose magnitude exceeds one and returns a float
 * from it; other factors come back unchanged. The value returned is whatever the shared holder
 * contains once the dispatch ends, or the value the scope had reached if it was cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class FloatScaleCoroutine(
    private val factor: Float,
    private val owner: AnimationSpec,
    private val callback: OffsetRequest,
) {
    suspend fun run(): Float {
        // The negated test also lets NaN through (NaN > 1 is false), so NaN, -0.5 or 1.0 are all
        // returned as they are.
        if (!(abs(factor) > 1.0f)) {
            return factor
        }
        // holder starts at factor, so run returns the input if nothing writes to it;
        // CompletionHandler and the catch block share it.
        val holder = kotlin.jvm.internal.Ref.FloatRef()
        holder.element = factor
        val result = kotlin.jvm.internal.Ref.FloatRef()
        val scope = CollectionUtils3.createScope(
            factor,
            28
        )
        try {
            FieldAlias.dispatch(
                scope,
                FrameTask(
                    owner.state,
                    ModifierHelper.floatConverter,
                    scope.state.value,
                    scope.key
                ),
                Long.MIN_VALUE,
                CompletionHandler(result, callback, holder, owner, 2)
            )
        } catch (exception: CancellationException) {
            // On cancellation keep the value the scope had reached.
            holder.element = (scope.context.store.read(
                scope.key
            ) as Number).toFloat()
        }
        val value = holder.element
        return value
    }
}
