package unnamed

import java.io.File
import kotlinx.coroutines.Job

/** The runtime's translation side (LiveTranslationRuntime.pipeline): which installed translator serves a language. */
class TranslationPipeline(store: ModelStore, policy: TranslationLanguagePolicy) {
    @JvmField val registry = TranslatorRegistry(store, policy)

    /** The exit teardown's release: nothing stays open here, since each translator is opened and closed per use. */
    suspend fun shutdown() {}
}

/** Finds the Hy-MT2 translator for a target language: installed, and allowed by the language policy. */
class TranslatorRegistry(private val store: ModelStore, private val policy: TranslationLanguagePolicy) {
    fun find(target: LanguageCode): InstalledTranslator? {
        if (!policy.targetLanguages.contains(target)) return null
        val model = TranslationRuntime.installedModel(store) ?: return null
        return InstalledTranslator(model, policy)
    }
}

/** An installed translator model: warming it opens the llama session once (CPU check, model file) and closes it. */
class InstalledTranslator(@JvmField val model: File, private val policy: TranslationLanguagePolicy) {
    fun warmUp() {
        val runtime = TranslationRuntime(policy)
        runtime.open(model)
        runtime.close()
    }
}

/**
 * Makes the runtime's session coordinator (LiveTranslationRuntime.coordinator), once: preparing
 * twice leaves the first one in place.
 */
class SessionCoordinatorFactory(private val runtime: LiveTranslationRuntime) {
    fun prepare() {
        synchronized(this) {
            if (runtime.coordinator == null) runtime.coordinator = SessionController()
        }
    }
}

/** Waits until [job] has completed (normally or not). */
suspend fun awaitCompletion(job: Job) = job.join()

/** LiveTranslationRuntime.startSetup's steps: prepare, start, warm up (SetupStepsInvoker labels 0, 2, 3). */
suspend fun runSetupSteps(owner: LiveTranslationRuntime) {
    val logger = Logger("Runtime")
    for (label in byteArrayOf(0, 2, 3)) {
        try {
            SetupStepsInvoker(owner, label).invoke()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.warn("Start-up step $label failed: " + e.message)
        }
    }
}
