package unnamed

/** The process's one Hy-MT2 runtime that translation preparation loads through (TranslationModelLoader). */
object TranslationRuntimes {
    @JvmField
    val shared = TranslationRuntime(TranslationLanguagePolicy.DEFAULT)
}
