// Stand-in for Compose's MotionDurationScale holder: the animation duration scale applied to recomposition.
package unnamed

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ScaleHolder {
    @JvmField val durationScale = DurationScale()
}

/** Stand-in for Compose's MotionDurationScaleImpl: its scale factor. */
class DurationScale {
    @Volatile @JvmField var scaleFactor = 1f

    fun update(scale: Float) {
        scaleFactor = scale
    }
}

/** Stand-in for Compose's getAnimationScaleFlowFor: the system animator duration scale as a flow. */
fun animationScaleFlow(context: Context): StateFlow<Float> =
    MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))

/** Stand-in for the Compose lambda that keeps the holder's scale following the flow. */
class ScaleCollector(
    private val flow: StateFlow<Float>,
    private val holder: ScaleHolder,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { holder.durationScale.update(it) }
    }
}
