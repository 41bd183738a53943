package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The view model's session service (PreloadTask's receiver): once the models are READY it loads the
 * recogniser for the source through the app's engine (the preload), takes it as the run's ASR and
 * keeps it in [recognizers] until the screen is left idle (SuspendBlock kind 14 releases it); Stop
 * finishes the run through the controller ([translator]). Failures reach the screen's state and the
 * event log.
 */
class TranslationService(private val vm: TranslationSessionViewModel) {
    val translator: SessionController get() = vm.controller
    val runtimeConfig: Logger get() = vm.runtimeConfig
    val uiState: MutableStateFlow<MainUiState> get() = vm.uiStateFlow
    val events: EventLogger get() = vm.controller.eventLog
    @JvmField val asrLoader = AsrLoader()
    /** A translator warm-up still running; the preload waits for it. */
    @JvmField @Volatile var warmupJob: Job? = null
    /** The source's recogniser has its model in place. */
    @JvmField @Volatile var asrReady = false
    @JvmField @Volatile var failedPreloadSource: String? = null
    /** The preload was refused (the model store could not be read). */
    @JvmField val preloadRejected = StateCell<Boolean>(false)
    /** The recogniser the run takes, and the source it was taken for. */
    @Volatile var currentAsr: ModelProvider? = null
        private set
    @Volatile var currentSource: String? = null
        private set

    fun updateUiState(state: MainUiState) = vm.syncSessionState(state)

    /** The recogniser that hears [sourceId] ("auto" for detection), or null when none does. */
    fun nextAsrFor(sourceId: String): ModelProvider? = asrLoader.providerFor(sourceId)

    /** The preloaded recognisers by source, until the idle release. */
    @JvmField val recognizers = RecognizerPool()

    fun switchAsr(sourceId: String, asr: ModelProvider) {
        currentAsr = asr
        currentSource = sourceId
        recognizers.engines.put(sourceId, PooledRecognizer(recognizers, sourceId) { asrLoader.resources?.releaseAsr()?.await() })
        runtimeConfig.info("ASR selected source=$sourceId engine=${asr.modelInfo.id}")
    }

    /** The session the stop failed for is reset: the controller's state goes back to IDLE. */
    fun resetSource(sourceId: String?) {
        asrReady = false
        translator.sessionState.value = SessionUiState(SessionPhase.IDLE, null, sourceId)
    }

    /**
     * A run took [asr] for [sourceId] from [resources]' engine. After an idle release the run loaded it
     * again, so it is pooled (the preload pools it otherwise) and the next idle release lets it go.
     */
    fun keepRunAsr(resources: LiveSessionResources, sourceId: String, asr: ModelProvider) {
        asrLoader.resources = resources
        if (recognizers.engines.find(sourceId) == null) switchAsr(sourceId, asr)
    }

    /** The models are READY: the source's recogniser is preloaded. */
    fun startPreload(resources: LiveSessionResources, sourceId: String) {
        asrLoader.resources = resources
        asrReady = false
        translator.scope.launch { preload(sourceId) }
    }

    /** The screen is left with no run going: the recogniser preloaded for its source is released (SuspendBlock kind 14). */
    fun releaseIdleAsr() {
        val source = currentSource ?: return
        translator.scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { SuspendBlock(recognizers, source, vm, null, 14).combine(null, it) }
        }
    }

    /** Stop: the run [runId] finishes (drain, then fast if it must). */
    fun stopRun(runId: String?) {
        translator.scope.launch(start = CoroutineStart.UNDISPATCHED) { stopSession(runId) }
    }
}

/**
 * Finds and checks the recognisers for a source, as a live run picks them (Parakeet, SenseVoice,
 * Gipformer over the installed models): preload throws when the source's model files are missing.
 */
class AsrLoader {
    // The app's session resources: their model store and translation preparation.
    @Volatile var resources: LiveSessionResources? = null
    private val logger = Logger("Asr")

    fun engine(): OfflineEngine? = resources?.asrEngine()

    fun router(): ArtifactLoader? = engine()?.router

    fun providerFor(sourceId: String): ModelProvider? = router()?.resolveSource(source(sourceId))

    private fun source(sourceId: String): ConfigSource = if (sourceId == "auto") AutoSourceLanguage.INSTANCE else ExplicitLanguage(sourceId)

    /** Whether [provider]'s model files are in place (its preload would pass). */
    fun isInstalled(provider: ModelProvider): Boolean = runCatching { kotlinx.coroutines.runBlocking { provider.ensureLoaded() } }.isSuccess

    /** The engine's preload of the model that hears [sourceId]: its files are checked, then it is loaded for the runs to borrow. */
    suspend fun preload(sourceId: String) {
        val engine = engine()
        val provider = engine?.router?.resolveSource(source(sourceId)) ?: throw PreloadRejectedException("No recogniser hears $sourceId")
        engine.preload(provider.modelInfo.id)
        provider.transcribe(sourceId)
    }
}

/**
 * The offline engine over the three recognisers (Parakeet, SenseVoice, Gipformer) of [resources]'
 * model store, each with its own native owner named after [owner]; it advertises translation into
 * the translator's targets once the translator's model is installed.
 */
fun offlineEngine(resources: LiveSessionResources, owner: String, logger: Logger): OfflineEngine {
    val context = resources.context
    val handle = EngineHandle(resources.store.installRoot)
    val translates = TranslationRuntime.installedModel(resources.store) != null
    @Suppress("UNCHECKED_CAST")
    val targets = if (translates) TranslationLanguagePolicy.DEFAULT.targetLanguages as Set<LanguageCode> else emptySet()
    val downloads = DownloadSettings(targets, emptySet())
    return OfflineEngine(
        listOf(
            ParakeetModelProvider(context, handle, logger, ResourceBorrower(NativeResourceBorrowSource("$owner.parakeet"))),
            SenseVoiceEngine(logger, handle, ResourceBorrower(NativeResourceBorrowSource("$owner.sensevoice"))),
            GipformerSttEngine(logger, handle, ResourceBorrower(NativeResourceBorrowSource("$owner.gipformer"))),
        ),
        TranslationModelLoader(downloads), logger, RunDiagnostics.get(context).tracker, resources.translationResources(),
    )
}

/**
 * Lets the app's recognisers go (the idle release, Exit): each unloads its model and ends its owner
 * thread; the next use makes the engine again.
 */
fun LiveSessionResources.releaseAsr(): Deferred<Unit> {
    val engine = takeAsrEngine()
    return CoroutineScope(Dispatchers.Default).async { engine?.router?.providers?.forEach { it.unloadModel() } }
}

/** The preload could not even pick a recogniser for the source. */
class PreloadRejectedException(message: String) : Exception(message)

/** The screen shows recognition for [sourceId] on [engine]. */
class AsrForSource(@JvmField val sourceId: String, @JvmField val engine: String?)

/** What recognition the screen shows: the selected engine for the chosen source, once an engine is selected. */
val MainUiState.asrStatus: Any?
    get() = selectedEngine?.let { AsrForSource(SessionController.sourceTag(sourceLanguage), it) }
