package unnamed;

import java.util.List;

/**
 * What the live run reports to the screen: its phase and status text, where a stop is, what a fast
 * finish dropped, its segments and its error. Null fields leave the screen's value as it is, except
 * that an ERROR report's feedback is taken even when null: a failed run leaves no status text behind.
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
        this(operation, phase, feedback, stopPhase, cancelledAsr, cancelledTranslations, segments, errorMessage, resources,
                false, false, false, null, null, null, null, 0L);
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
                feedback != null || this.phase == SessionPhase.ERROR ? feedback : c.runtimeFeedback, resources != null ? resources : c.translationResourceState,
                c.originalDocumentText, c.translationDocumentText, c.originalDocumentLanguageTag,
                c.translationDocumentLanguageTag, c.originalCleanTextBaseline,
                c.originalDocumentSource, c.originalEditDraft, c.editingOriginal,
                c.originalEditedDirty, c.savedDocuments, c.savedDocumentType,
                c.documentTranslationInProgress, c.documentTranslationIncomplete,
                c.translationDocumentProviderId);
    }

    // The whole run as StateReducer folds it into the screen (its default case): besides the fields
    // above, whether the run holds the screen (busy), whether its resources are released (done),
    // whether a termination owner is active (hadError), the run's id, the audio level (displayMode),
    // the processing progress, the engine shown (sessionId) and the run's elapsed time.
    public final boolean busy;
    public final boolean done;
    public final boolean hadError;
    public final String runId;
    public final AudioLevel displayMode;
    public final ProcessingProgress progress;
    public final String sessionId;
    public final long elapsed;

    public SessionSnapshot(OperationState operation, SessionPhase phase, String feedback, StopPhase stopPhase, Integer cancelledAsr,
            Integer cancelledTranslations, List segments, String errorMessage, TranslationResourceState resources, boolean busy,
            boolean done, boolean hadError, String runId, AudioLevel displayMode, ProcessingProgress progress, String sessionId,
            long elapsed) {
        this.operation = operation;
        this.phase = phase;
        this.feedback = feedback;
        this.stopPhase = stopPhase;
        this.cancelledAsr = cancelledAsr;
        this.cancelledTranslations = cancelledTranslations;
        this.segments = segments;
        this.errorMessage = errorMessage;
        this.resources = resources;
        this.busy = busy;
        this.done = done;
        this.hadError = hadError;
        this.runId = runId;
        this.displayMode = displayMode;
        this.progress = progress;
        this.sessionId = sessionId;
        this.elapsed = elapsed;
    }

    /**
     * This report laid over the run's last whole snapshot (null before the first), giving the whole
     * run again: what this report leaves null stays as it was. shown is the screen's state once this
     * report is folded in (applyTo), which holds what the run doesn't measure itself (audio level,
     * progress, engine, termination owner); runId is the run's id and startNanos when it started
     * (null when no run has started).
     */
    public SessionSnapshot over(SessionSnapshot last, MainUiState shown, String runId, Long startNanos) {
        SessionPhase phase = this.phase != null ? this.phase : last != null ? last.phase : shown.sessionState;
        boolean running = phase == SessionPhase.PREPARING || phase == SessionPhase.READY || phase == SessionPhase.LISTENING
                || phase == SessionPhase.DRAINING || phase == SessionPhase.GRACEFUL_DRAINING || phase == SessionPhase.CANCELLING;
        return new SessionSnapshot(shown.operationState, phase, shown.runtimeFeedback, shown.stopPhase != null ? shown.stopPhase : StopPhase.NONE,
                shown.fastFinishCancelledAsrCount, shown.fastFinishCancelledTranslationCount, shown.segments, shown.errorMessage,
                shown.translationResourceState, running, !running, shown.terminationOwnerActive,
                runId != null ? runId : last != null ? last.runId : null, shown.audioLevel, shown.processingProgress, shown.selectedEngine,
                startNanos != null ? (System.nanoTime() - startNanos) / 1_000_000L : 0L);
    }

    /**
     * Kotlin's copy$default over the run's fourteen fields (DispatchFunction kind 25): a set bit k of
     * mask keeps field k, a clear one takes the argument. Bits: 0 phase, 1 runId, 2 segments,
     * 3 displayMode, 4 progress, 5 busy, 6 done, 7 hadError, 8 sessionId, 9 stopPhase, 10 cancelledAsr,
     * 11 cancelledTranslations, 12 errorMessage, 13 elapsed. busy, sessionId and elapsed have no
     * argument: a clear bit resets them (false, null, 0), which is how the coordinator drops the
     * session of a token it clears. The other fields always carry over.
     */
    public static SessionSnapshot copy(SessionSnapshot s, SessionPhase phase, String runId, List segments, AudioLevel displayMode,
            ProcessingProgress progress, boolean done, boolean hadError, StopPhase stopPhase, int cancelledAsr, int cancelledTranslations,
            String errorMessage, int mask) {
        return new SessionSnapshot(s.operation, (mask & 0x1) != 0 ? s.phase : phase, s.feedback, (mask & 0x200) != 0 ? s.stopPhase : stopPhase,
                (mask & 0x400) != 0 ? s.cancelledAsr : Integer.valueOf(cancelledAsr),
                (mask & 0x800) != 0 ? s.cancelledTranslations : Integer.valueOf(cancelledTranslations),
                (mask & 0x4) != 0 ? s.segments : segments, (mask & 0x1000) != 0 ? s.errorMessage : errorMessage, s.resources,
                (mask & 0x20) != 0 && s.busy, (mask & 0x40) != 0 ? s.done : done, (mask & 0x80) != 0 ? s.hadError : hadError,
                (mask & 0x2) != 0 ? s.runId : runId, (mask & 0x8) != 0 ? s.displayMode : displayMode,
                (mask & 0x10) != 0 ? s.progress : progress, (mask & 0x100) != 0 ? s.sessionId : null, (mask & 0x2000) != 0 ? s.elapsed : 0L);
    }
}
