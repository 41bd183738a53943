package unnamed;

import java.util.List;

/**
 * What the live run reports to the screen: its phase and status text, where a stop is, what a fast
 * finish dropped, its segments and its error. Null fields leave the screen's value as it is;
 * applyTo folds the report into MainUiState (the reducer's default case).
 */
public final class SessionSnapshot {
    public final OperationState operation;
    public final SessionPhase phase;
    public final String feedback;
    public final StopPhase stopPhase;
    public final Integer cancelledAsr;
    public final Integer cancelledTranslations;
    public final List segments;
    public final String errorMessage;
    public final TranslationResourceState resources;

    public SessionSnapshot(OperationState operation, SessionPhase phase, String feedback, StopPhase stopPhase, Integer cancelledAsr,
            Integer cancelledTranslations, List segments, String errorMessage, TranslationResourceState resources) {
        this.operation = operation;
        this.phase = phase;
        this.feedback = feedback;
        this.stopPhase = stopPhase;
        this.cancelledAsr = cancelledAsr;
        this.cancelledTranslations = cancelledTranslations;
        this.segments = segments;
        this.errorMessage = errorMessage;
        this.resources = resources;
    }

    /** A phase change with its status text; a run holds the screen (RUNNING) until it has ended. */
    public static SessionSnapshot phase(SessionPhase phase, String feedback) {
        boolean ended = phase == SessionPhase.COMPLETED || phase == SessionPhase.ERROR || phase == SessionPhase.IDLE;
        return new SessionSnapshot(ended ? OperationState.READY : OperationState.RUNNING, phase, feedback,
                ended ? null : StopPhase.NONE, null, null, null, null, null);
    }

    public static SessionSnapshot segments(List segments) {
        return new SessionSnapshot(null, null, null, null, null, null, segments, null, null);
    }

    public static SessionSnapshot resources(TranslationResourceState resources) {
        return new SessionSnapshot(null, null, null, null, null, null, null, null, resources);
    }

    public SessionSnapshot stopping(StopPhase stopPhase) {
        return new SessionSnapshot(operation, phase, feedback, stopPhase, cancelledAsr, cancelledTranslations, segments, errorMessage, resources);
    }

    public SessionSnapshot finished(FastFinishResult fast) {
        return new SessionSnapshot(operation, phase, feedback, StopPhase.STOPPED, fast == null ? 0 : fast.getCancelledAsr(),
                fast == null ? 0 : fast.getCancelledTranslations(), segments, errorMessage, resources);
    }

    public SessionSnapshot failed(String message) {
        return new SessionSnapshot(operation, phase, feedback, stopPhase, cancelledAsr, cancelledTranslations, segments, message, resources);
    }

    public MainUiState applyTo(MainUiState c) {
        SessionPhase phase = this.phase != null ? this.phase : c.sessionState;
        boolean live = phase == SessionPhase.PREPARING || phase == SessionPhase.READY || phase == SessionPhase.LISTENING;
        boolean running = phase == SessionPhase.PREPARING || phase == SessionPhase.READY || phase == SessionPhase.LISTENING
                || phase == SessionPhase.DRAINING || phase == SessionPhase.GRACEFUL_DRAINING || phase == SessionPhase.CANCELLING;
        return new MainUiState(operation != null ? operation : c.operationState, c.operationId, phase,
                c.sourceLanguage, c.targetLanguage, c.displayMode, c.audioLevel,
                c.speechSensitivity, c.speechSettingsProfile, c.maxSegmentDurationMs,
                c.endSilenceDurationMs, segments != null ? segments : c.segments, c.processingProgress, c.selectedEngine,
                c.engineCapabilities, c.silenceTimeoutSeconds, live, !running,
                c.terminationOwnerActive, stopPhase != null ? stopPhase : c.stopPhase,
                cancelledAsr != null ? cancelledAsr : c.fastFinishCancelledAsrCount,
                cancelledTranslations != null ? cancelledTranslations : c.fastFinishCancelledTranslationCount,
                c.operationIdentity, this.phase == null ? (errorMessage != null ? errorMessage : c.errorMessage) : errorMessage,
                c.offlineModelSetup, c.interfaceLanguage, c.debugVisible,
                c.sourceTextSizePreset, c.targetTextSizePreset, c.threePaneWeights,
                c.twoPaneSourceWeight, c.saveRecords, c.runtimeStatus, c.runtimeLogEntries,
                feedback != null ? feedback : c.runtimeFeedback, resources != null ? resources : c.translationResourceState,
                c.originalDocumentText, c.translationDocumentText, c.originalDocumentLanguageTag,
                c.translationDocumentLanguageTag, c.originalCleanTextBaseline,
                c.originalDocumentSource, c.originalEditDraft, c.editingOriginal,
                c.originalEditedDirty, c.savedDocuments, c.savedDocumentType,
                c.documentTranslationInProgress, c.documentTranslationIncomplete,
                c.translationDocumentProviderId);
    }
}
