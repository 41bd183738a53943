package unnamed

/** What owns a capture session: StartCaptureJob awaits its start (kind 0) or its stop (kind 1). */
interface CaptureHost {
    val captureSession: CaptureSession
}
