package unnamed

import com.brirobex.livoce.runtime.llama.LlamaNativeRuntime
import com.brirobex.livoce.runtime.llama.LlamaTranslationResult
import java.io.File

/**
 * The on-device LLM: one llama session over the Hy-MT2 model file. Opening refuses a device whose
 * CPU lacks what the policy requires (DOTPROD), and a missing model file.
 */
class TranslationRuntime(val policy: TranslationLanguagePolicy) {
    private val native = LlamaNativeRuntime()

    fun open(modelFile: File) {
        if (!modelFile.isFile) throw TranslationException("Translation model artifact is missing", null)
        native.openSession(modelFile.path, SessionConfig())
        val missing = policy.cpuFeatures.missing(LlamaNativeRuntime.queryCapabilities(native))
        if (missing.isNotEmpty()) {
            native.closeSession()
            throw TranslationException("This device's CPU lacks " + missing.joinToString(), null)
        }
    }

    fun translate(prompt: String): LlamaTranslationResult = native.translate(prompt)

    fun close() = native.closeSession()

    companion object {
        /** The file of the translator resource as the model store installed it, or null when not ready. */
        fun installedModel(store: ModelStore): File? {
            val resource = com.brirobex.livoce.data.model.StaticModelResourceDirectory.INSTANCE
                .resource(com.brirobex.livoce.data.model.StaticModelResourceDirectory.TRANSLATOR_ID) ?: return null
            val ready = store.findReadyModel(resource.id, resource) ?: return null
            return ready.file((resource.files[0] as ModelFile).name)
        }
    }

    /** Guards [stopping] and [completion] (TranslationModelLoader.awaitInitialization). */
    @JvmField val lock = Any()
    /** Set once the runtime is being shut down; a preparation then refuses to load (ModelOptions 15). */
    @JvmField @Volatile var stopping = false
    /** The shutdown's one completion signal, shared by every caller that waits for it. */
    @JvmField var completion: CompletionSignal? = null
    @JvmField val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

    /** A runtime of [policy] opened on [artifact], ready to translate (TranslationModelLoader.runPipeline). */
    fun open(policy: TranslationLanguagePolicy, artifact: ModelArtifact): TranslationRuntime {
        val runtime = TranslationRuntime(policy)
        runtime.open(artifact.file)
        return runtime
    }

    /**
     * Prepares a language pair's translator: the model is loaded once on this device's CPU (which
     * must have what [policy] requires) and released again, as the live run loads its own.
     */
    fun load(policy: TranslationLanguagePolicy, artifact: ModelArtifact) {
        val runtime = TranslationRuntime(policy)
        runtime.open(artifact.file)
        runtime.close()
    }
}
