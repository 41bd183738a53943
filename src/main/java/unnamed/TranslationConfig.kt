package unnamed

/** A session's translation setup: its source (ExplicitLanguage or automatic) and the target languages. */
class TranslationConfig(val sourceLanguage: Any?, val targetLanguages: List<LanguageCode>)
