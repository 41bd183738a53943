/*
 * Holds every field of a MainUiState as a public, assignable field. The constructor reads each one
 * from the given state, a caller overwrites only the fields it changes, and build passes all fifty
 * back to the MainUiState constructor by position. Values are copied by reference, so the List
 * fields name the same list objects as the source state, and changing such a list in place changes
 * the source too. The field list, the constructor and build's argument list must stay in step with
 * MainUiState's constructor.
 */
package unnamed;

import java.util.List;

/**
 * A MainUiState being edited: a mutable copy of every field of a state, so that a handler changes
 * only the fields its job touches and builds the new state from the rest as they were.
 */
public final class MainUiStateEdit {
    public OperationState operationState;
    /**
     * A boxed Long, so unlike the primitive duration fields below it can hold null, and build
     * passes that null on unchanged.
     */
    public Long operationId;
    public SessionPhase sessionState;
    public ConfigSource sourceLanguage;
    public String targetLanguage;
    public DisplayMode displayMode;
    public AudioLevel audioLevel;
    public SensitivityLevel speechSensitivity;
    public ModelType speechSettingsProfile;
    public long maxSegmentDurationMs;
    public long endSilenceDurationMs;
    /**
     * This is a raw List, as are threePaneWeights, runtimeLogEntries and savedDocuments, so no
     * element type is checked when one is assigned here or passed on by build.
     */
    public List segments;
    public ProcessingProgress processingProgress;
    public String selectedEngine;
    public EngineCapabilities engineCapabilities;
    public int silenceTimeoutSeconds;
    public boolean canStop;
    public boolean resourcesReleased;
    public boolean terminationOwnerActive;
    public StopPhase stopPhase;
    public int fastFinishCancelledAsrCount;
    public int fastFinishCancelledTranslationCount;
    public String operationIdentity;
    public String errorMessage;
    public InstallerState offlineModelSetup;
    public String interfaceLanguage;
    public boolean debugVisible;
    public TextSizePreset sourceTextSizePreset;
    public TextSizePreset targetTextSizePreset;
    public List threePaneWeights;
    public float twoPaneSourceWeight;
    public boolean saveRecords;
    public RuntimeStatus runtimeStatus;
    public List runtimeLogEntries;
    public String runtimeFeedback;
    public TranslationResourceState translationResourceState;
    public String originalDocumentText;
    public String translationDocumentText;
    public String originalDocumentLanguageTag;
    public String translationDocumentLanguageTag;
    /**
     * build does not derive originalEditedDirty from this baseline or from the document text. A
     * handler that changes either one sets the flag itself, or the built state keeps the old flag.
     */
    public String originalCleanTextBaseline;
    public DocumentSource originalDocumentSource;
    public String originalEditDraft;
    public boolean editingOriginal;
    public boolean originalEditedDirty;
    public List savedDocuments;
    public SavedDocumentType savedDocumentType;
    public boolean documentTranslationInProgress;
    public boolean documentTranslationIncomplete;
    public String translationDocumentProviderId;

    /**
     * Reads the state's fields directly, so a null state throws NullPointerException before any
     * field is set.
     */
    public MainUiStateEdit(MainUiState state) {
        this.operationState = state.operationState;
        this.operationId = state.operationId;
        this.sessionState = state.sessionState;
        this.sourceLanguage = state.sourceLanguage;
        this.targetLanguage = state.targetLanguage;
        this.displayMode = state.displayMode;
        this.audioLevel = state.audioLevel;
        this.speechSensitivity = state.speechSensitivity;
        this.speechSettingsProfile = state.speechSettingsProfile;
        this.maxSegmentDurationMs = state.maxSegmentDurationMs;
        this.endSilenceDurationMs = state.endSilenceDurationMs;
        this.segments = state.segments;
        this.processingProgress = state.processingProgress;
        this.selectedEngine = state.selectedEngine;
        this.engineCapabilities = state.engineCapabilities;
        this.silenceTimeoutSeconds = state.silenceTimeoutSeconds;
        this.canStop = state.canStop;
        this.resourcesReleased = state.resourcesReleased;
        this.terminationOwnerActive = state.terminationOwnerActive;
        this.stopPhase = state.stopPhase;
        // The two fast-finish counters are plain ints copied as they stand. build neither resets
        // nor adds to them, so a handler that counts more cancelled work assigns the new total.
        this.fastFinishCancelledAsrCount = state.fastFinishCancelledAsrCount;
        this.fastFinishCancelledTranslationCount = state.fastFinishCancelledTranslationCount;
        this.operationIdentity = state.operationIdentity;
        this.errorMessage = state.errorMessage;
        this.offlineModelSetup = state.offlineModelSetup;
        this.interfaceLanguage = state.interfaceLanguage;
        this.debugVisible = state.debugVisible;
        this.sourceTextSizePreset = state.sourceTextSizePreset;
        this.targetTextSizePreset = state.targetTextSizePreset;
        this.threePaneWeights = state.threePaneWeights;
        this.twoPaneSourceWeight = state.twoPaneSourceWeight;
        this.saveRecords = state.saveRecords;
        this.runtimeStatus = state.runtimeStatus;
        this.runtimeLogEntries = state.runtimeLogEntries;
        this.runtimeFeedback = state.runtimeFeedback;
        this.translationResourceState = state.translationResourceState;
        this.originalDocumentText = state.originalDocumentText;
        this.translationDocumentText = state.translationDocumentText;
        this.originalDocumentLanguageTag = state.originalDocumentLanguageTag;
        this.translationDocumentLanguageTag = state.translationDocumentLanguageTag;
        this.originalCleanTextBaseline = state.originalCleanTextBaseline;
        this.originalDocumentSource = state.originalDocumentSource;
        this.originalEditDraft = state.originalEditDraft;
        this.editingOriginal = state.editingOriginal;
        this.originalEditedDirty = state.originalEditedDirty;
        this.savedDocuments = state.savedDocuments;
        this.savedDocumentType = state.savedDocumentType;
        this.documentTranslationInProgress = state.documentTranslationInProgress;
        this.documentTranslationIncomplete = state.documentTranslationIncomplete;
        this.translationDocumentProviderId = state.translationDocumentProviderId;
    }

    /**
     * Each call makes a new MainUiState from the current field values. The edit stays usable, and
     * assigning a field afterwards leaves states already built unchanged, apart from lists shared
     * by reference.
     */
    public MainUiState build() {
        // Arguments are positional, so fields of the same type would swap silently if this order
        // drifted from the constructor's. Examples are the String document fields or the two
        // TextSizePreset presets.
        return new MainUiState(operationState, operationId, sessionState, sourceLanguage, targetLanguage, displayMode,
                audioLevel, speechSensitivity, speechSettingsProfile, maxSegmentDurationMs, endSilenceDurationMs, segments,
                processingProgress, selectedEngine, engineCapabilities, silenceTimeoutSeconds, canStop, resourcesReleased,
                terminationOwnerActive, stopPhase, fastFinishCancelledAsrCount, fastFinishCancelledTranslationCount,
                operationIdentity, errorMessage, offlineModelSetup, interfaceLanguage, debugVisible, sourceTextSizePreset,
                targetTextSizePreset, threePaneWeights, twoPaneSourceWeight, saveRecords, runtimeStatus, runtimeLogEntries,
                runtimeFeedback, translationResourceState, originalDocumentText, translationDocumentText,
                originalDocumentLanguageTag, translationDocumentLanguageTag, originalCleanTextBaseline,
                originalDocumentSource, originalEditDraft, editingOriginal, originalEditedDirty, savedDocuments,
                savedDocumentType, documentTranslationInProgress, documentTranslationIncomplete,
                translationDocumentProviderId);
    }
}
