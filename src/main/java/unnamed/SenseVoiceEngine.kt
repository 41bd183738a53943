/*
 * Wraps a sherpa-onnx SenseVoice offline recognizer as a ModelProvider for Chinese, Japanese and
 * Korean. Each path first resolves the installed model through modelSource and fails with
 * ModelNotInstalledException if it is missing. The model file spec and the source language then
 * become a ModelSpec, which serves as the owner key for downloader. A callback passed along with
 * that key builds the recognizer. transcribe borrows a shared instance, while createSession
 * acquires one for an AsrSession and closes it again if construction fails.
 */
package unnamed

import com.k2fsa.sherpa.onnx.FeatureConfig
import com.k2fsa.sherpa.onnx.OfflineModelConfig
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.k2fsa.sherpa.onnx.OfflineSenseVoiceModelConfig
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import java.io.File

class SenseVoiceEngine(
    private val options: Logger,
    private val modelSource: EngineHandle,
    private val downloader: ResourceBorrower,
) : ModelProvider {
  override val modelInfo =
      ModelInfo2(
          id = "offline.sensevoice",
          displayName = "SenseVoice Base INT8",
          hasTranslation = false,
          supportedLanguages = supportedLanguages,
          assets = listOf(LanguageAsset(ModelConstants.MODEL_NAME)),
          type = ModelType.SENSEVOICE,
      )

  override suspend fun prepareModel() {
    downloader.awaitReady()
  }

  /**
   * The model file is resolved before the language is checked, so a missing model is reported
   * ahead of an unsupported language.
   */
  override suspend fun transcribe(sourceLang: String) {
    val asset = loadModelFile()
    val language = LanguageCode(sourceLang)
    if (language !in supportedLanguages) {
      throw IllegalArgumentException("Unsupported SenseVoice source language: $sourceLang")
    }
    val spec = asset.toModelSpec(sourceLang)
    downloader.borrowShared(
        owner =
            spec,
        callback =
            {
              LoadedModel(createOfflineRecognizer(asset.file, sourceLang))
            },
    )
  }

  companion object {
    /**
     * Holds the codes that transcribe and createSession accept; createOfflineRecognizer maps
     * exactly these three.
     */
    val supportedLanguages =
        listOf("zh-Hans", "ja", "ko").map(::LanguageCode).toSet()

    /**
     * The path is made absolute and normalized, and loadOptions carries the source language, so
     * the spec differs per language as well as per file location.
     */
    fun ModelFileSpec.toModelSpec(sourceLang: String): ModelSpec =
        ModelSpec(
            modelId = "offline.sensevoice",
            variantId = name,
            revision = revision,
            path = file.absoluteFile.normalize().path,
            loadOptions = sourceLang,
        )

    fun createOfflineRecognizer(modelDir: File, sourceLang: String): OfflineRecognizer {
      val config = OfflineModelConfig().apply {
        senseVoice = OfflineSenseVoiceModelConfig(
            model = File(modelDir, "model.int8.onnx").absolutePath,
            // SenseVoice expects its own language codes
            language = when (sourceLang) {
              "zh-Hans" -> "zh"
              "ja" -> "ja"
              "ko" -> "ko"
              else -> error("Unsupported SenseVoice source language: $sourceLang")
            },
            useInverseTextNormalization = true,
        )
        tokens = File(modelDir, "tokens.txt").absolutePath
        numThreads = 4
        provider = "cpu"
      }
      return OfflineRecognizer(
          config = OfflineRecognizerConfig(
              featConfig = FeatureConfig(
                  sampleRate = 16000,
                  featureDim = 80,
                  dither = 0.0f,
              ),
              modelConfig = config,
              decodingMethod = "greedy_search",
          )
      )
    }
  }

  /**
   * Checks only that the model is installed; no recognizer is built here.
   */
  override suspend fun ensureLoaded() {
    if (modelSource.loadModel(ModelConstants.MODEL_NAME) !is ModelResult2) {
      throw ModelNotInstalledException(ModelConstants.MODEL_NAME)
    }
  }

  override suspend fun unloadModel() {
    downloader.beginShutdown()
  }

  /**
   * Unlike transcribe, the language is validated before the model file is resolved, and a
   * non-explicit language is rejected with IllegalStateException from error.
   */
  override suspend fun createSession(request: ModelRequest): AsrSession {
    val explicit = request.language as? ExplicitLanguage
    if (explicit == null) {
      error("SenseVoice requires an explicit source language")
    }
    val sourceLang = explicit.code
    val language = LanguageCode(sourceLang)
    if (language !in supportedLanguages) {
      throw IllegalArgumentException("SenseVoice does not support source language $sourceLang")
    }
    val asset = loadModelFile()
    // When the request carries no segmentation config, a SENSEVOICE default is built from the
    // registry default and the request's appendPunctuations flag.
    val segmentationConfig =
        request.segmentationConfig
            ?: EffectiveSegmentationConfig(
                ModelType.SENSEVOICE,
                    ModelPaths.of(
                        ModelTypeRegistry.defaultFor(ModelType.SENSEVOICE),
                        request.appendPunctuations,
                    ),
                null,
                4,
            )
    val spec = asset.toModelSpec(sourceLang)
    val loaded =
        downloader.acquire(
            owner =
                spec,
            callback =
                {
                  LoadedModel(createOfflineRecognizer(asset.file, sourceLang))
                },
        )
    return try {
      AsrSession(
          engineId = "offline.sensevoice",
          engineKey = "sensevoice",
          engineLabel = "SenseVoice",
          model = loaded,
          sourceLanguage = sourceLang,
          sampleRate = request.sampleRate,
          segmentation = segmentationConfig,
          logger = options,
          sessionTag = request.sessionTag,
          listener = request.listener,
      )
    } catch (t: Throwable) {
      // Release the loaded model when the session cannot be created
      try {
        // NonCancellable lets close complete even when the coroutine is already cancelled.
        withContext(NonCancellable) {
          loaded.close()
        }
      } catch (cleanupError: Throwable) {
        // A failed close surfaces as SessionCleanupException with the original error attached as
        // suppressed; otherwise the original error is rethrown.
        val failure = SessionCleanupException(cleanupError)
        failure.addSuppressed(t)
        throw failure
      }
      throw t
    }
  }

  /**
   * Any result other than ModelResult2 counts as not installed.
   */
  suspend fun loadModelFile(): ModelFileSpec =
      when (val source = modelSource.loadModel(ModelConstants.MODEL_NAME)) {
        is ModelResult2 -> source.spec
        else -> throw ModelNotInstalledException(ModelConstants.MODEL_NAME)
      }
}
