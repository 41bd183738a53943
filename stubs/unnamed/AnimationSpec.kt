// Stand-in for androidx.compose.foundation.gestures.FlingBehavior (as DefaultFlingBehavior): its context (the motion duration scale) and performFling on a scroll scope, giving the velocity left.
package unnamed

import kotlin.coroutines.CoroutineContext

interface AnimationSpec {
    val context: CoroutineContext

    suspend fun performFling(scope: ScopedScroller, initialVelocity: Float): Float
}
