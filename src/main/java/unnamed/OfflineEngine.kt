/*
 * Builds an on-device engine that joins a speech recognizer from a model provider with an optional
 * local translator, and works out the capabilities it advertises once, at construction. Both kinds
 * of session start through one shared routine. It opens a translator session when a usable target
 * exists. It then either starts the recognizer for live audio or submits document lines to a
 * transcript buffer, and hands everything to a LocalTranslationSession. Preparation validates the
 * request, prepares resources for each source-target pair and can verify the model. It turns
 * exceptions into result values but rethrows cancellation. Every telemetry call swallows its own
 * failures.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * On-device engine that pairs a [ModelProvider] speech recognizer with an optional local translator.
 *
 * @property modelProvider provider offering the underlying on-device recognition model.
 * @property sessionConfig local translator used to open translation sessions.
 * @property sessionLogger logger handed to every started session.
 * @property telemetry runtime diagnostics tracker.
 * @property resourceManager manager responsible for preparing translation resources per language pair.
 */
internal class OfflineEngine(
    private val modelProvider: ModelProvider,
    private val sessionConfig: SessionConfig,
    private val sessionLogger: SessionLogger,
    private val telemetry: RunDiagnosticsTracker,
    private val resourceManager: TranslationResourceManager,
) : Engine {
    /**
     * True when the local translator lists at least one target language. It decides whether
     * startup opens a translator and whether preparation demands a concrete source language.
     */
    private val translationAvailable: Boolean
    override val descriptor: EngineDescriptor

    init {
        // The cast throws if the local translation object is not a ModelSession, so construction
        // fails for any other translator type.
        val localSession = sessionConfig.localTranslation as ModelSession
        val targetLanguages = localSession.targetLanguages
        val noTranslation = targetLanguages.isEmpty()
        translationAvailable = !noTranslation
        // With translation, only languages that both the recognizer and the translator accept as
        // source are advertised. For example, recognizer {en, de, fr} and translator sources {en,
        // fr} give {en, fr}.
        val recognizedLanguages = if (noTranslation) {
            this.modelProvider.descriptor.languages
        } else {
            this.modelProvider.descriptor.languages intersect localSession.sourceLanguages
        }
        val id = "offline.${modelProvider.descriptor.id}.translator.local"
        require(id.isNotBlank()) { "Engine id cannot be blank" }
        // Language detection is advertised only when there are no target languages, which matches
        // startup requiring a concrete source language before it opens a translator.
        descriptor = EngineDescriptor(
            id,
            "${this.modelProvider.descriptor.displayName} + Local translation",
            EngineCapabilities(
                this.modelProvider.descriptor.supportsLanguageDetection && noTranslation,
                translationAvailable,
                false,
                recognizedLanguages,
                targetLanguages,
            ),
            this.modelProvider.descriptor.tags,
        )
    }

    /**
     * A null document list selects the live-audio path, which starts the recognizer.
     */
    override suspend fun startSession(
        request: SessionRequest,
    ): SessionControl = startWithOptionalLocalTranslation(request, documentLines = null)

    override suspend fun startDocumentSession(
        request: SessionRequest,
        lines: List<String>,
    ): SessionControl {
        // An empty list is rejected with IllegalArgumentException before any telemetry is emitted
        // or any resource is opened.
        require(lines.isNotEmpty()) { "Document input requires at least one non-empty line" }
        return startWithOptionalLocalTranslation(request, documentLines = lines)
    }

    /**
     * Validates the request and prepares translation resources without checking the ASR model.
     */
    override suspend fun prepare(request: SessionRequest) = prepareResources(request, verifyModel = false)

    /**
     * Validates the request, prepares translation resources and verifies that the ASR model is available.
     */
    override suspend fun prepareWithModelCheck(request: SessionRequest) = prepareResources(request, verifyModel = true)

    /**
     * Boots the local pipeline: opens the translator session when translation is available and either
     * starts the speech recognizer or feeds the document lines.
     *
     * @return the running session; on failure everything opened so far is closed and the error rethrown.
     */
    private suspend fun startWithOptionalLocalTranslation(
        request: SessionRequest,
        documentLines: List<String>?,
    ): SessionControl {
        // Live sessions report LOADING_ASR and document sessions report PREPARING_TRANSLATION, but
        // both messages name the model provider.
        emitStatus(
            PreparationStatus(
                stage = if (documentLines == null) PrepareStage.LOADING_ASR else PrepareStage.PREPARING_TRANSLATION,
                sourceLanguage = request.sourceLanguage,
                targetLanguages = request.targetLanguages,
                message = "Loading ${modelProvider.descriptor.displayName}",
            ),
        )
        if (documentLines == null) {
            emitEvent(
                RuntimeEvent(
                    category = EventCategory.MODEL,
                    message = "Loading ASR recognizer",
                    metadata = mapOf("asr" to modelProvider.descriptor.displayName),
                ),
            )
        }
        // The monotonic start time makes the elapsed value cover both the translator opening and
        // the recognizer startup.
        val startedAt = System.nanoTime()
        val transcriptBuffer = TranscriptBuffer()
        // These stay nullable so the catch block closes only what was actually opened before a
        // failure.
        var recognizer: RecognizerHandle? = null
        var translatorSession: TranslatorSession? = null
        try {
            if (translationAvailable) {
                // A source that is not a SelectedLanguage throws before anything is opened, so the
                // catch block has nothing to close and rethrows the error unchanged.
                val sourceCode = (request.sourceLanguage as? SelectedLanguage)?.code
                    ?: throw IllegalStateException("A concrete source language is required to open translation provider session")
                // Picks the first target whose code differs from the source. Source "en" with
                // targets [en, de] gives "de". If every target equals the source, no translator is
                // opened.
                val targetCode = request.targetLanguages.firstOrNull { it.code != sourceCode }?.code
                if (targetCode != null) {
                    translatorSession = sessionConfig.openSession()
                }
            }
            // Checks for cancellation after the translator may have been opened. The resulting
            // CancellationException reaches the catch block, which closes that translator.
            coroutineContext.ensureActive()
            if (documentLines != null) {
                val sourceCode = (request.sourceLanguage as? SelectedLanguage)?.code
                // Recomputes the same target chosen above. It is null when no translator was
                // opened, so the document is submitted without a translation target.
                val targetCode = if (translatorSession != null && sourceCode != null) {
                    request.targetLanguages.firstOrNull { it.code != sourceCode }?.code
                } else {
                    null
                }
                transcriptBuffer.submitDocument(targetCode, documentLines)
            } else {
                // The audio format comes from the audio input's config when that is present,
                // otherwise from the request. The transcript buffer given here is the same one
                // passed to the session.
                recognizer = modelProvider.startRecognizer(
                    RecognizerConfig(
                        request.sourceLanguage,
                        request.sampleRate,
                        request.audioInput?.config?.format ?: request.audioFormat,
                        request.audioInput,
                        request.sessionId,
                        transcriptBuffer,
                    ),
                )
            }
            // Integer division truncates, so 2_499_999 ns becomes 2 ms.
            val elapsedMs = (System.nanoTime() - startedAt) / 1_000_000L
            if (recognizer != null) {
                emitEvent(
                    RuntimeEvent(
                        category = EventCategory.MODEL,
                        message = "ASR recognizer ready",
                        metadata = mapOf(
                            "asr" to modelProvider.descriptor.displayName,
                            "elapsedMs" to elapsedMs.toString(),
                        ),
                    ),
                )
            }
            // The final flag is true only for live-audio sessions. From here on, the session holds
            // the recognizer and translator that were opened.
            return LocalTranslationSession(
                recognizer,
                sessionConfig,
                translatorSession,
                request,
                sessionLogger,
                telemetry,
                transcriptBuffer,
                documentLines == null,
            )
        } catch (error: Throwable) {
            // Release whatever was opened before the failure, even if the caller was cancelled.
            var cleanupFailure: Throwable? = null
            // NonCancellable lets the close calls run even when the caller's coroutine was
            // cancelled, and the IO dispatcher keeps blocking closes off the caller's thread.
            withContext(NonCancellable + Dispatchers.IO) {
                try {
                    recognizer?.close()
                    translatorSession?.close()
                } catch (closeError: Throwable) {
                    cleanupFailure = closeError
                }
            }
            // Without a cleanup failure, the original error is rethrown as is. Otherwise the close
            // error becomes the thrown exception, wrapped in EngineCleanupException unless it
            // already is one, and the original error is attached as suppressed.
            val failure = cleanupFailure ?: throw error
            val wrapped = failure as? EngineCleanupException ?: EngineCleanupException(failure)
            wrapped.addSuppressed(error)
            throw wrapped
        }
    }

    private suspend fun prepareResources(
        request: SessionRequest,
        verifyModel: Boolean,
    ): PreparationResult {
        // CancellationException is an Exception subclass, so its catch must stay ahead of the
        // generic one, or cancellation would be turned into PreparationFailed.
        try {
            // An invalid request returns InvalidRequest before any telemetry or resource work
            // happens.
            val validationError = descriptor.capabilities.validate(request)
            if (validationError != null) {
                return InvalidRequest(validationError)
            }
            emitStatus(
                PreparationStatus(
                    stage = PrepareStage.PREPARING_TRANSLATION,
                    sourceLanguage = request.sourceLanguage,
                    targetLanguages = request.targetLanguages,
                    message = "Preparing translation resources",
                ),
            )
            emitEvent(
                RuntimeEvent(
                    category = EventCategory.TRANSLATION,
                    message = "Preparing translator adapter",
                ),
            )
            val sourceCode = (request.sourceLanguage as? SelectedLanguage)?.code
            // A non-concrete source is rejected only when translation exists. Without translation,
            // preparation continues and skips the resource loop.
            if (translationAvailable && sourceCode == null) {
                return InvalidRequest("Select a source language before preparing translation resources")
            }
            if (sourceCode != null) {
                // Prepares each target that differs from the source, in list order. Source en with
                // targets [en, de, fr] prepares (en, de) and then (en, fr). The first exception
                // stops the loop and becomes PreparationFailed.
                for (target in request.targetLanguages.filter { it.code != sourceCode }) {
                    resourceManager.prepare(sourceCode, target.code)
                }
            }
            emitEvent(
                RuntimeEvent(
                    category = EventCategory.TRANSLATION,
                    message = "Translator adapter ready",
                ),
            )
            val route = routeLabel(request.sourceLanguage)
            if (verifyModel) {
                emitEvent(
                    RuntimeEvent(
                        category = EventCategory.MODEL,
                        message = "Verifying ASR model availability",
                        metadata = mapOf("route" to route),
                    ),
                )
                // These inner catches only record telemetry and rethrow. The outer catches below
                // turn the same exceptions into result values.
                try {
                    modelProvider.verifyModelAvailable()
                } catch (e: CancellationException) {
                    // Rethrown before the generic catch so that cancellation is not logged as a
                    // failed availability check.
                    throw e
                } catch (e: ModelUnavailableException) {
                    emitEvent(
                        RuntimeEvent(
                            category = EventCategory.MODEL,
                            message = "ASR model unavailable",
                            metadata = mapOf("route" to route),
                            level = EventLevel.WARNING,
                        ),
                    )
                    throw e
                } catch (e: Exception) {
                    emitEvent(
                        RuntimeEvent(
                            category = EventCategory.ERROR,
                            message = "ASR model availability check failed",
                            metadata = mapOf(
                                "route" to route,
                                "errorType" to e.javaClass.simpleName,
                            ),
                            level = EventLevel.WARNING,
                        ),
                    )
                    throw e
                }
                emitEvent(
                    RuntimeEvent(
                        category = EventCategory.MODEL,
                        message = "ASR model files available",
                        metadata = mapOf("route" to route),
                    ),
                )
            }
            // Reached only when validation and resource preparation succeed and, when requested,
            // the model check passes.
            return Prepared
        } catch (e: CancellationException) {
            throw e
        } catch (e: ModelUnavailableException) {
            // Carries the exception's reason into the result instead of throwing.
            return ModelUnavailable(e.reason)
        } catch (e: Exception) {
            // Falls back to a fixed message when the exception has none, and keeps the exception
            // as the cause.
            return PreparationFailed(e.message ?: "Offline engine preparation failed", e)
        }
    }

    // Telemetry failures never interrupt the engine.
    private fun emitStatus(status: PreparationStatus) {
        // Catches Throwable, so even an Error from the tracker is swallowed and a status update
        // can never abort startup or preparation.
        try {
            telemetry.updateStatus(status)
        } catch (_: Throwable) {
        }
    }

    private fun emitEvent(event: RuntimeEvent) {
        // Uses the same swallowing rule for runtime events, so a broken tracker cannot change how
        // a session or preparation ends.
        try {
            telemetry.recordEvent(event)
        } catch (_: Throwable) {
        }
    }
}
