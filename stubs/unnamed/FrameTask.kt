// Stand-in for androidx.compose.animation.core.DecayAnimation<Float, AnimationVector1D>: a decay from an initial value and velocity vector, read at play times.
package unnamed

class FrameTask(
    @JvmField val decay: FloatDecay,
    @JvmField val converter: ValueConverter,
    @JvmField val initialValue: Float,
    initialVelocityVector: FloatArray
) {
    @JvmField val initialVelocity: Float = initialVelocityVector[0]
    @JvmField val durationNanos: Long = decay.durationNanos(initialVelocity)

    fun valueAt(playTimeNanos: Long): Float = decay.valueAt(playTimeNanos, initialValue, initialVelocity)

    fun velocityAt(playTimeNanos: Long): Float = decay.velocityAt(playTimeNanos, initialVelocity)

    fun isFinishedAt(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}
