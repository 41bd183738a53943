// Stand-in for androidx.compose.animation.core.AnimationScope<Float, AnimationVector1D>: one frame's value and velocity, and cancelAnimation, which ends the run after this frame.
package unnamed

class FlingScope(@JvmField var value: Float, @JvmField var velocity: Float) {
    @JvmField var isRunning = true

    fun cancelAnimation() {
        isRunning = false
    }
}
