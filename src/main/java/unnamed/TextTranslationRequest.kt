package unnamed

/** One text to translate from [sourceLanguage] into [targetLanguage]. */
data class TextTranslationRequest(val segmentId: String, val sourceLanguage: String, val targetLanguage: String, val text: String)
