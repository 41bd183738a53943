package unnamed

/**
 * What the microphone is doing. Stopped is also the claim a start takes before its AudioRecord
 * exists, so a second start returns at once.
 */
sealed class CaptureState {
    object Idle : CaptureState() {
        override fun toString() = "Idle"
    }

    object Stopped : CaptureState() {
        override fun toString() = "Stopped"
    }

    object Recording : CaptureState() {
        override fun toString() = "Recording"
    }

    object Stopping : CaptureState() {
        override fun toString() = "Stopping"
    }

    data class Error(val message: String, val cause: Throwable?) : CaptureState()
}
