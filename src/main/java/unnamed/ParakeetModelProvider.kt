/*
 * Supplies the Parakeet Q4 model to speech recognition. It asks the engine for the installed model
 * directory and turns that directory into a `ModelSpec`. Loading the native model goes through the
 * `ResourceBorrower`, with `loadNativeModel` passed in as the loader. `createSession` checks the
 * requested language, acquires a model and wraps it in an `AsrSession`, and it closes the model
 * again if building the session fails.
 */
package unnamed

import android.content.Context
import com.brirobex.livoce.engine.offline.ParakeetQ4Native
import kotlinx.coroutines.withContext
import java.io.File

class ParakeetModelProvider(
    context: Context,
    private val engine: EngineHandle,
    private val logger: Logger,
    val borrower: ResourceBorrower,
) : ModelProvider {
    init {
        context.applicationContext
    }

    override val modelInfo = ModelInfo2(
        id = MODEL_ID,
        displayName = "Parakeet TDT 0.6B v3 Q4_K_M",
        hasTranslation = true,
        supportedLanguages = SUPPORTED_LANGUAGES,
        assets = listOf(LanguageAsset(Repository.PARAKEET_MODEL_REPO_ID)),
        type = ModelType.PARAKEET,
    )

    override suspend fun prepareModel(): Unit = borrower.awaitReady()

    override suspend fun transcribe(wavPath: String) {
        val modelFile = awaitModelFile()
        // The spec built from the installed file identifies the model to the borrower, and the
        // lambda is the loader it is given.
        borrower.borrowShared(toModelSpec(modelFile)) { loadNativeModel(modelFile.file) }
    }

    override suspend fun ensureLoaded() {
        awaitModelFile()
    }

    /**
     * Unloading is handed to the borrower's shutdown rather than closing a model here.
     */
    override suspend fun unloadModel(): Unit = borrower.beginShutdown()

    override suspend fun createSession(request: ModelRequest): AsrSession {
        val language = request.language
        // Only an `ExplicitLanguage` carries a code; any other kind leaves this null, skips the
        // check below and reaches the session as null.
        val sourceLanguage: String? = (language as? ExplicitLanguage)?.code
        // The code is wrapped in `LanguageCode` and looked up in the 25 entries of
        // `SUPPORTED_LANGUAGES`.
        if (sourceLanguage != null && LanguageCode(sourceLanguage) !in SUPPORTED_LANGUAGES) {
            throw IllegalArgumentException("Parakeet does not support source language $sourceLanguage")
        }
        val modelFile = awaitModelFile()
        val spec = toModelSpec(modelFile)
        // From here on this method owns `model` until an `AsrSession` has been returned, so the
        // catch below must close it.
        val model = borrower.acquire(spec) { loadNativeModel(modelFile.file) }
        try {
            return AsrSession(
                MODEL_ID,
                "parakeet",
                "Parakeet",
                model,
                sourceLanguage,
                request.sampleRate,
                request.segmentationConfig ?: EffectiveSegmentationConfig(
                    ModelType.PARAKEET,
                    ModelPaths.of(ModelTypeRegistry.defaultFor(ModelType.PARAKEET), request.appendPunctuations),
                    null,
                    4,
                ),
                logger,
                request.sessionTag,
                request.listener,
            )
        } catch (failure: Throwable) {
            // Give the acquired model back before rethrowing; a failing cleanup carries the original failure as suppressed.
            try {
                withContext(Dispatchers2.defaultDispatcher) {
                    model.close()
                }
            } catch (cleanupFailure: Throwable) {
                val wrapped = SessionCleanupException(cleanupFailure)
                wrapped.addSuppressed(failure)
                throw wrapped
            }
            // Reached only when closing succeeded, so the caller sees the original failure
            // unchanged.
            throw failure
        }
    }

    suspend fun awaitModelFile(): ModelFileSpec {
        // A null result, or any result that is not a `ModelResult2`, counts as not installed and
        // throws `ModelNotInstalledException`.
        val value = engine.loadModel(Repository.PARAKEET_MODEL_REPO_ID) as? ModelResult2
        return (value ?: throw ModelNotInstalledException(Repository.PARAKEET_MODEL_REPO_ID)).modelFile
    }

    companion object {
        private const val MODEL_ID = "parakeet.tdt.0.6b.v3.q4_k_m"
        val SUPPORTED_LANGUAGES: Set<LanguageCode> = listOf(
            "bg", "hr", "cs", "da", "nl", "en", "et", "fi", "fr", "de", "el", "hu", "it", "lv", "lt", "mt", "pl", "pt-PT", "ro", "sk", "sl", "es", "sv", "ru", "uk",
        ).map { LanguageCode(it) }.toSet()

        fun loadNativeModel(file: File): LoadedModel {
            // The native library is given the absolute path of this fixed file name inside the
            // model directory.
            val absolutePath = File(file, "parakeet-tdt-0.6b-v3-Q4_K_M.gguf").absolutePath
            val handle = ParakeetQ4Native.INSTANCE.open(absolutePath, 4)
            // A zero handle means the open failed, and `error` throws `IllegalStateException`
            // instead of wrapping it.
            if (handle == 0L) {
                error("Parakeet Q4 model failed to open")
            }
            // The same native handle backs both the `ModelHandle` and the `ModelContext`.
            return LoadedModel(ModelHandle(handle), ModelContext(handle))
        }

        fun toModelSpec(modelFile: ModelFileSpec): ModelSpec = ModelSpec(
            modelId = MODEL_ID,
            variantId = modelFile.name,
            revision = modelFile.revision,
            path = modelFile.file.absoluteFile.normalize().path,
            loadOptions = null,
        )
    }
}
