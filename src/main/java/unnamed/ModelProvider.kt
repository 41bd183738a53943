package unnamed

/**
 * A speech recogniser family (Parakeet, SenseVoice, Gipformer): what it is, how its model is
 * warmed, checked and unloaded, and the recognition session it opens for a request.
 */
interface ModelProvider {
    val modelInfo: ModelInfo2

    /** Waits until the native owner has nothing loading or loaded. */
    suspend fun prepareModel()

    /** Loads the recogniser for a language ahead of a run, without borrowing it. */
    suspend fun transcribe(wavPath: String)

    /** Throws when the model files are not installed. */
    suspend fun ensureLoaded()

    /** Releases whatever the native owner holds and closes it. */
    suspend fun unloadModel()

    /** Opens a recognition session: the loaded model borrowed for the run, and its segmenter. */
    suspend fun createSession(request: ModelRequest): AsrSession

    /** What OfflineEngine reads of the provider: its description (languageAssets). */
    val preference: ModelInfo2 get() = modelInfo

    /** OfflineEngine.preload: the model [modelId] belongs to this provider; it is loaded ahead of a run. */
    suspend fun preload(modelId: String): Any? {
        ensureLoaded()
        return Unit
    }
}
