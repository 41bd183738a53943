package unnamed

/** What a prepared translator is for: the model resource and the language pair. */
data class TranslationKey(val id: String, val pair: LanguagePair)
