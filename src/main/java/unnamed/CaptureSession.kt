package unnamed

/** The two moments of one microphone capture that others wait for: it has started, and it has stopped. */
class CaptureSession {
    @JvmField val captureStart = CaptureSignal()
    @JvmField val captureStop = CaptureSignal()
}
