// Stand-in for androidx.compose.animation.core.AnimationState<Float, AnimationVector1D> as the fling reads it: state holds the value, key the velocity vector, context the Float converter (its store reads a vector back as a Float).
package unnamed

class FlingState(initialValue: Float, initialVelocity: Float) {
    class Cell(@JvmField var value: Float)

    class Store {
        fun read(vector: FloatArray): Any? = vector[0]
    }

    class Converter {
        @JvmField val store = Store()
    }

    @JvmField val state = Cell(initialValue)
    @JvmField var key: FloatArray = floatArrayOf(initialVelocity)
    @JvmField val context = Converter()
    @JvmField var isRunning = false
}
