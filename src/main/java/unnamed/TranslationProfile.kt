package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A prepared translator for one language pair: it builds the Hy-MT2 prompt and runs it on the
 * runtime. An answer cut by the output cap reports OUTPUT_LIMIT, so the session splits the text.
 */
class TranslationProfile(val config: TranslationKey, private val runtime: TranslationRuntime) {
    @Volatile
    private var closed = false

    suspend fun translate(request: TextTranslationRequest, onPartial: (String) -> Unit): TranslationUpdate {
        if (closed) throw TranslationStoppedException()
        val target = runtime.policy.languageCatalog.nameOf(request.targetLanguage)
        val prompt = TranslationPrompt.build(target, request.text)
        val result = withContext(Dispatchers.IO) {
            synchronized(this@TranslationProfile) {
                if (closed) throw TranslationStoppedException()
                runtime.translate(prompt)
            }
        }
        val text = result.text.trim()
        onPartial(text)
        return when {
            result.finishReason == "length" ->
                TranslationUpdate(null, SliceError("The translation exceeded the output limit.", true, SliceErrorCode.OUTPUT_LIMIT))
            text.isEmpty() -> TranslationUpdate(null, SliceError("The translation was empty.", true, SliceErrorCode.EMPTY_OUTPUT))
            else -> TranslationUpdate(text, null)
        }
    }

    fun close() {
        closed = true
        synchronized(this) { runtime.close() }
    }

    // emitTranslation's view of a profile: the engine that runs it (the profile itself) and the model
    // it runs (its key: resource and language pair).
    val engine: TranslationProfile
        get() = this

    val model: TranslationKey
        get() = config

    /** Translates the pane's original text (primaryText) from the model's source into its target language. */
    suspend fun translate(model: TranslationKey, input: TranslationInput, options: TranslationOptions): TranslationUpdate =
        translate(TextTranslationRequest(options.segmentId, model.pair.source, model.pair.target, input.primaryText), options.onPartial)
    /** What the translator takes: the language policy's source and target languages. */
    val capabilities: TranslationLanguagePolicy get() = runtime.policy
}
