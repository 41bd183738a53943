package unnamed

/** Translation could not be prepared or run (missing model, incompatible runtime). */
class TranslationException(message: String, cause: Throwable?) : Exception(message, cause)
