package unnamed

/** Translation state of one final segment. */
enum class TranslationStatus { WAITING, RUNNING, DONE, FAILED, SKIPPED }
