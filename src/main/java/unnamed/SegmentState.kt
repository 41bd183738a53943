package unnamed

/**
 * One recognised segment as the session tracks it: its text and language, its phase (PREVIEW
 * until recognition is final), its translation status, and the translations by target language.
 */
data class SegmentState(
    val id: String,
    val text: String,
    val language: String?,
    val phase: SegmentPhase,
    val translation: TranslationStatus = TranslationStatus.WAITING,
    val createdAt: Long? = null,
    val translations: Map<String, String> = emptyMap(),
    val error: String? = null,
    /** How long the recognised audio was, when the recogniser said. */
    val durationMs: Long? = null,
    /** The language its translation is for, once routed. */
    val targetLanguage: String? = null,
) {
    /** The translations keyed by target language code, as the view model's display records read them (StateReducer). */
    @JvmField
    val bindings: Map<LanguageCode, String> = translations.mapKeys { LanguageCode(it.key) }
}
