package unnamed

/** A failed slice: the message shown, whether a retry may help, and the code. */
data class SliceError(val message: String, val recoverable: Boolean, val code: SliceErrorCode = SliceErrorCode.INFERENCE_FAILED)
