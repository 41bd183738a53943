package unnamed

/**
 * One request's work on the recogniser OfflineEngine routed it to (built fresh for every call, so
 * no state is shared between requests): the provider's model is loaded, then a recognition
 * session is opened for the request's source language and run id.
 */
class OfflineProcessor(
    private val provider: ModelProvider,
    private val settings: TranslationModelLoader,
    private val logger: Logger,
    private val analytics: RunDiagnosticsTracker,
    private val cache: TranslationResourceManager,
) {
    /** The opened session; [transcribeOnly] says the caller wants the original text alone. */
    suspend fun process(identity: DocumentIdentity, transcribeOnly: Boolean): Any? {
        provider.ensureLoaded()
        val session = provider.createSession(ModelRequest(identity.source, sessionTag = identity.id))
        logger.info("Offline session opened engine=${provider.modelInfo.id} transcribeOnly=$transcribeOnly")
        return session
    }

    /** Live recognition: the same session, for the original text. */
    suspend fun startRecognition(identity: DocumentIdentity, liveWindow: List<*>?): Any? = process(identity, true)

    /** Live translation of the recognised window: the same session, with translation. */
    suspend fun startTranslation(identity: DocumentIdentity, liveWindow: List<*>): Any? = process(identity, false)
}
