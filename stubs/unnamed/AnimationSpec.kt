// Stand-in for androidx.compose.foundation.gestures.DefaultFlingBehavior: its decay (state), its context (the motion duration scale) and performFling on a scroll scope, whose body is FloatScaleCoroutine and whose result is the velocity left.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class AnimationSpec(@JvmField val state: FloatDecay, val context: CoroutineContext = EmptyCoroutineContext) {
    suspend fun performFling(scope: OffsetRequest, initialVelocity: Float): Float =
        FloatScaleCoroutine(initialVelocity, this, scope).run()
}
