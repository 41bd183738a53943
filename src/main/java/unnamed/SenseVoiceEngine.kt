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
    private val options: SessionOptions,
    private val modelSource: EngineHandle,
    private val downloader: ResourceBorrower,
) : ModelProvider {
  override val info =
      ModelInfo2(
          key = "offline.sensevoice",
          label = "SenseVoice Base INT8",
          supportsStreaming = false,
          supportedSourceLanguages = supportedLanguages,
          requiredAssets = listOf(ModelAssetDef(ModelConstants.MODEL_NAME)),
          modelType = ModelType.SENSEVOICE,
      )

  override suspend fun ensureDownloaded() {
    downloader.awaitReady()
  }

  override suspend fun transcribe(sourceLang: String) {
    // The model file is resolved before the language check, so a missing model throws
    // MissingModelException even for an unsupported language.
    val asset = loadModelFile()
    val language = LanguageCode(sourceLang)
    if (language !in supportedLanguages) {
      throw IllegalArgumentException("Unsupported SenseVoice source language: $sourceLang")
    }
    val spec = asset.toModelSpec(sourceLang)
    downloader.preload(
        request =
            spec,
        action =
            TaskRunner(
                engine =
                    this,
                asset =
                    asset,
                sourceLang =
                    sourceLang,
            ),
    )
  }

  companion object {
    val supportedLanguages =
        listOf("zh-Hans", "ja", "ko").map(::LanguageCode).toSet()

    /**
     * The cache key is built from the model file's absolute path, so specs for the same file share
     * it.
     */
    fun ModelFileSpec.toModelSpec(sourceLang: String): ModelSpec =
        ModelSpec(
            key = "offline.sensevoice",
            name = name,
            displayName = displayName,
            cacheKey = file.absoluteFile.canonical().path,
            sourceLang = sourceLang,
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

  override suspend fun checkModelSource() {
    // Throws instead of downloading when the model is not already resolved.
    if (modelSource.resolve(ModelConstants.MODEL_NAME) !is ModelResult2) {
      throw MissingModelException(ModelConstants.MODEL_NAME)
    }
  }

  override suspend fun ensureReady() {
    downloader.beginShutdown()
  }

  override suspend fun buildRecognizer(request: ModelRequest): AsrSession {
    // Only an explicit source language is accepted; any other kind of request source is rejected.
    val explicit = request.source as? ExplicitLanguage
    if (explicit == null) {
      error("SenseVoice requires an explicit source language")
    }
    val sourceLang = explicit.language
    val language = LanguageCode(sourceLang)
    if (language !in supportedLanguages) {
      throw IllegalArgumentException("SenseVoice does not support source language $sourceLang")
    }
    val asset = loadModelFile()
    // Without segmentation settings on the request, a SenseVoice default is built whose VAD model
    // path comes from the registry and the request's model directory.
    val segmentationConfig =
        request.segmentation
            ?: EffectiveSegmentationConfig(
                modelType = ModelType.SENSEVOICE,
                vadModelPath =
                    ModelPath.create(
                        ModelTypeRegistry.pathFor(ModelType.SENSEVOICE),
                        request.modelDir,
                    ),
            )
    val spec = asset.toModelSpec(sourceLang)
    val loaded =
        downloader.acquire<LoadedModel>(
            request =
                spec,
            action =
                RecognizerLambda(
                    engine =
                        this,
                    sourceLang =
                        sourceLang,
                    asset =
                        asset,
                ),
        )
    return try {
      AsrSession(
          key = "offline.sensevoice",
          cacheKey = "sensevoice",
          label = "SenseVoice",
          loadedModel = loaded,
          sourceLang = sourceLang,
          priority = request.priority,
          segmentationConfig = segmentationConfig,
          allKeepAlive = options,
          dispatcherTag = request.label,
          channelFactory = request.queue,
      )
    } catch (t: Throwable) {
      // Release the loaded model when the session cannot be created
      try {
        // Cleanup runs under NonCancellable so the loaded model is still released when the failure
        // was itself a cancellation.
        withContext(NonCancellable) {
          CleanupLambda(
              model =
                  loaded,
          )()
        }
      } catch (cleanupError: Throwable) {
        // If cleanup also fails, its error is thrown with the original failure attached as
        // suppressed; otherwise the original failure is rethrown unchanged.
        val failure = CleanupFailedException(cleanupError)
        failure.addSuppressed(t)
        throw failure
      }
      throw t
    }
  }

  suspend fun loadModelFile(): ModelFileSpec =
      when (val source = modelSource.resolve(ModelConstants.MODEL_NAME)) {
        is ModelResult2 -> source.spec
        else -> throw MissingModelException(ModelConstants.MODEL_NAME)
      }
}
