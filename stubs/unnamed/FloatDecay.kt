// Stand-in for androidx.compose.animation.core.FloatExponentialDecaySpec (exponentialDecay(frictionMultiplier, absVelocityThreshold)): the fling's decay, value and velocity at each play time.
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FloatDecay(frictionMultiplier: Float = 1.0f, absVelocityThreshold: Float = 0.1f) {
    private val threshold = maxOf(0.0000001f, abs(absVelocityThreshold))
    /**
     * A zero or negative multiplier is kept as given here, while Compose first raises it to at
     * least 0.0001.
     */
    private val friction = -4.2f * frictionMultiplier

    fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1_000_000L
        return initialValue - initialVelocity / friction + initialVelocity / friction * exp(friction * playTimeMillis / 1000f)
    }

    fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1_000_000L
        return initialVelocity * exp(playTimeMillis / 1000f * friction)
    }

    fun durationNanos(initialVelocity: Float): Long =
        (1000f * ln(threshold / abs(initialVelocity)) / friction).toLong() * 1_000_000L
}
