/*
 * Provides a Vietnamese-only offline speech recogniser built on a sherpa-onnx transducer model.
 * Sessions and transcriptions first resolve the installed model files through repository. They
 * then ask pipeline for a recogniser keyed by a ModelSpec, passing a factory that wraps
 * createRecognizer in a LoadedModel. createSession wraps the lease in an AsrSession and releases
 * it if that construction throws. prepareModel and unloadModel pass straight to the pipeline.
 */
package unnamed

import com.k2fsa.sherpa.onnx.FeatureConfig
import com.k2fsa.sherpa.onnx.OfflineModelConfig
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.k2fsa.sherpa.onnx.OfflineTransducerModelConfig
import java.io.File
import kotlinx.coroutines.withContext

class GipformerSttEngine(
    val settings: Logger,
    val repository: EngineHandle,
    val pipeline: ResourceBorrower,
) : ModelProvider {
    companion object {
        val MODEL_TAG: String = ModelConstants.GIPFORMER_MODEL_ID
        val LANGUAGE_CODE: LanguageCode = LanguageCode("vi")
        val SUPPORTED_LANGUAGES: Set<LanguageCode> = setOf(LANGUAGE_CODE)
        /**
         * Builds the pipeline key. The absolute, normalized path makes different spellings of one
         * directory produce the same spec.
         */
        fun toRequest(ep: ModelFileSpec): ModelSpec {
            return ModelSpec(
                "offline.gipformer",
                ep.name,
                ep.revision,
                ep.file.absoluteFile.normalize().path,
                LANGUAGE_CODE,
            )
        }

        /**
         * Expects int8 encoder, decoder and joiner ONNX files and tokens.txt inside file. It
         * decodes with greedy search on one thread, with features at 16000 Hz and dimension 80.
         */
        fun createRecognizer(file: File): OfflineRecognizer {
            val config = OfflineModelConfig()
            config.transducer =
                OfflineTransducerModelConfig(
                    File(file, "encoder.int8.onnx").absolutePath,
                    File(file, "decoder.int8.onnx").absolutePath,
                    File(file, "joiner.int8.onnx").absolutePath
                )
            config.e(File(file, "tokens.txt").absolutePath)
            config.numThreads = 1
            config.c()
            config.a()
            return OfflineRecognizer(
                null,
                OfflineRecognizerConfig(
                    featConfig = FeatureConfig(16000, 80, 0.0f),
                    modelConfig = config,
                    decodingMethod = "greedy_search",
                )
            )
        }
    }

    override val modelInfo: ModelInfo2 = ModelInfo2(
        id = "offline.gipformer",
        displayName = "Gipformer 1.5 Vietnamese 68M RNNT INT8",
        hasTranslation = false,
        supportedLanguages = SUPPORTED_LANGUAGES,
        assets = listOf(LanguageAsset(MODEL_TAG)),
        type = ModelType.GIPFORMER,
    )

    override suspend fun prepareModel() {
        pipeline.loadPrimary()
    }

    override suspend fun unloadModel() {
        pipeline.beginShutdown()
    }

    override suspend fun createSession(
        qd: ModelRequest,
    ): AsrSession {
        // Only an ExplicitLanguage whose code is in SUPPORTED_LANGUAGES passes; anything else
        // fails before any model work.
        val source = (qd.language as? ExplicitLanguage)?.code
            ?: error("Gipformer requires an explicit source language")
        require(LanguageCode(source) in SUPPORTED_LANGUAGES) { "Gipformer does not support source language $source" }
        val ep = resolveModel()
        var options = qd.segmentationConfig
        // Without a caller config, a default GIPFORMER segmentation is built that carries the
        // request's appendPunctuations.
        if (options == null) {
            val profile = ModelType.GIPFORMER
            options = EffectiveSegmentationConfig(
                profile,
                ModelPaths.of(ModelTypeRegistry.defaultFor(profile), qd.appendPunctuations), null, 4
            )
        }
        // On success the lease is handed to the AsrSession.
        val lease = pipeline.acquire(toRequest(ep)) {
            LoadedModel(createRecognizer(ep.file))
        }
        try {
            return AsrSession(
                "offline.gipformer",
                "gipformer",
                "Gipformer",
                lease,
                source,
                qd.sampleRate,
                options,
                settings,
                qd.sessionTag,
                qd.listener,
            )
        } catch (failure: Throwable) {
            // Give the lease back before rethrowing; a failing release carries the original error as suppressed
            try {
                // The release runs on the cleanup dispatcher.
                withContext(Dispatchers2.cleanup) {
                    lease.release()
                }
            } catch (releaseFailure: Throwable) {
                val wrapped = SessionCleanupException(releaseFailure)
                wrapped.addSuppressed(failure)
                throw wrapped
            }
            throw failure
        }
    }

    /**
     * Checks the language, then borrows a shared recogniser through the same key and factory that
     * createSession uses.
     */
    override suspend fun transcribe(source: String) {
        require(LanguageCode(source) in SUPPORTED_LANGUAGES) { "Unsupported Gipformer source language: $source" }
        val ep = resolveModel()
        pipeline.borrowShared(toRequest(ep)) {
            LoadedModel(createRecognizer(ep.file))
        }
    }

    /** Gipformer hears Vietnamese alone, so its recogniser is prepared for vi (DelegatingContinuation re-enters this). */
    suspend fun transcribe() = transcribe(LANGUAGE_CODE.code)

    /**
     * Succeeds only when the repository returns ModelResult2 for MODEL_TAG.
     */
    override suspend fun ensureLoaded() {
        when (repository.loadModel(MODEL_TAG)) {
            is ModelResult2 -> Unit
            else -> throw ModelNotInstalledException(MODEL_TAG)
        }
    }

    /**
     * Applies the same check as ensureLoaded but returns the resolved file spec.
     */
    suspend fun resolveModel(): ModelFileSpec {
        return when (val result = repository.loadModel(MODEL_TAG)) {
            is ModelResult2 -> result.spec
            else -> throw ModelNotInstalledException(MODEL_TAG)
        }
    }

}
