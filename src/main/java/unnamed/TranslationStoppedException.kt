package unnamed

/** The translator was closed while a request was running. */
class TranslationStoppedException : Exception("Translation stopped")
