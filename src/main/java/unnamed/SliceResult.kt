package unnamed

/** A slice's translation, or its error. */
data class SliceResult(val text: String?, val error: SliceError?)
