package unnamed

/** What the translator returned for one request: the text, or an error. */
data class TranslationUpdate(val text: String?, val error: SliceError?)
