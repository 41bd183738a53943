/*
 * A value object with fifty public final fields covering an operation and session, speech and
 * engine settings, pane layout, runtime logs and a pair of original and translated documents. A
 * new state comes from an existing one through copy: two int bit masks decide, field by field,
 * whether the original's value or the passed argument goes into the new instance. A few fields
 * ignore the arguments and are either carried over or reset. The constructor rejects null for
 * eight fields and stores all other arguments as given. canStartOperation combines five fields
 * into one gate, and equals, hashCode and toString each cover the fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field is final, so a changed state is always a new instance from the constructor or from
 * copy; lists are stored by reference and stay shared with whoever passed them in.
 */
public final class MainUiState {

    /**
     * canStartOperation accepts only READY here; hashCode calls hashCode() on this field without a
     * null check, so hashing needs it non-null.
     */
    public final OperationState operationState;
    /**
     * May be null: equals goes through IdentityUtils.equal, hashCode adds 0 for null, and toString
     * prints null.
     */
    public final Long operationId;
    /**
     * canStartOperation accepts only IDLE, ERROR or COMPLETED; hashCode dereferences it directly.
     */
    public final SessionPhase sessionState;
    /**
     * The constructor rejects null, so hashCode can call hashCode() on it directly.
     */
    public final ConfigSource sourceLanguage;
    /**
     * Required non-null by the constructor; its hash is folded in through HashUtils.hash.
     */
    public final String targetLanguage;
    /**
     * Set only by the constructor: copy has no displayMode argument, so a copied state keeps the
     * original's value.
     */
    public final DisplayMode displayMode;
    public final AudioLevel audioLevel;
    /**
     * Both speech fields are required non-null and compared with == in equals.
     */
    public final SensitivityLevel speechSensitivity;
    public final ModelType speechSettingsProfile;
    /**
     * Durations in milliseconds as longs; equals compares them exactly, and hashCode folds them in
     * through StringUtils2.hashLong.
     */
    public final long maxSegmentDurationMs;
    public final long endSilenceDurationMs;
    /**
     * Raw List stored by reference; later changes to the passed list change what this state holds.
     */
    public final List segments;
    public final ProcessingProgress processingProgress;
    public final String selectedEngine;
    public final EngineCapabilities engineCapabilities;
    public final int silenceTimeoutSeconds;
    public final boolean canStop;
    public final boolean resourcesReleased;
    public final boolean terminationOwnerActive;
    public final StopPhase stopPhase;
    /**
     * Plain int counters compared exactly in equals; copy can keep or replace each one on its own
     * through bits 0x200000 and 0x400000.
     */
    public final int fastFinishCancelledAsrCount;
    public final int fastFinishCancelledTranslationCount;
    public final String operationIdentity;
    public final String errorMessage;
    public final InstallerState offlineModelSetup;
    public final String interfaceLanguage;
    public final boolean debugVisible;
    public final TextSizePreset sourceTextSizePreset;
    public final TextSizePreset targetTextSizePreset;
    /**
     * Required non-null by the constructor; copy accepts it as an ArrayList, but the field is
     * typed List.
     */
    public final List threePaneWeights;
    /**
     * equals uses Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
     */
    public final float twoPaneSourceWeight;
    /**
     * copy has no argument for this field and never reads a mask bit for it, so only the
     * constructor can change it.
     */
    public final boolean saveRecords;
    /**
     * runtimeStatus, translationResourceState and originalDocumentSource are not checked by the
     * constructor, yet hashCode calls hashCode() on each directly.
     */
    public final RuntimeStatus runtimeStatus;
    public final List runtimeLogEntries;
    public final String runtimeFeedback;
    public final TranslationResourceState translationResourceState;
    public final String originalDocumentText;
    public final String translationDocumentText;
    public final String originalDocumentLanguageTag;
    public final String translationDocumentLanguageTag;
    public final String originalCleanTextBaseline;
    public final DocumentSource originalDocumentSource;
    public final String originalEditDraft;
    public final boolean editingOriginal;
    public final boolean originalEditedDirty;
    public final List savedDocuments;
    /**
     * May be null: hashCode adds 0 for it in that case.
     */
    public final SavedDocumentType savedDocumentType;
    public final boolean documentTranslationInProgress;
    /**
     * copy resets this to false unless bit 0x20000 of defaultsMask2 is set; no argument supplies a
     * new value.
     */
    public final boolean documentTranslationIncomplete;
    /**
     * copy resets this to null unless bit 0x40000 of defaultsMask2 is set; no argument supplies a
     * new value.
     */
    public final String translationDocumentProviderId;

    /**
     * Builds a new state from original plus the given arguments. defaultsMask covers
     * operationState through twoPaneSourceWeight, and defaultsMask2 covers runtimeStatus through
     * documentTranslationInProgress. An argument whose bit is set is ignored, so callers can pass
     * null, 0 or false as a placeholder for it. Example: defaultsMask 0x1001 with defaultsMask2 0
     * keeps operationState (0x1) and segments (0x1000) from original, takes every other argument
     * as passed, resets documentTranslationIncomplete to false and translationDocumentProviderId
     * to null.
     */
    public static MainUiState copy(MainUiState original, OperationState operationState, Long operationId, SessionPhase sessionState,
            ConfigSource sourceLanguage, String targetLanguage, AudioLevel audioLevel,
            SensitivityLevel speechSensitivity, ModelType speechSettingsProfile, long maxSegmentDurationMs,
            long endSilenceDurationMs, List segments, ProcessingProgress processingProgress,
            String selectedEngine, EngineCapabilities engineCapabilities, int silenceTimeoutSeconds, boolean canStop,
            boolean resourcesReleased, boolean terminationOwnerActive, StopPhase stopPhase,
            int fastFinishCancelledAsrCount, int fastFinishCancelledTranslationCount, String operationIdentity,
            String errorMessage, InstallerState offlineModelSetup, String interfaceLanguage,
            boolean debugVisible, TextSizePreset sourceTextSizePreset,
            TextSizePreset targetTextSizePreset, ArrayList threePaneWeights, float twoPaneSourceWeight,
            RuntimeStatus runtimeStatus, List runtimeLogEntries, String runtimeFeedback,
            TranslationResourceState translationResourceState, String originalDocumentText,
            String translationDocumentText, String originalDocumentLanguageTag, String translationDocumentLanguageTag,
            String originalCleanTextBaseline, DocumentSource originalDocumentSource,
            String originalEditDraft, boolean editingOriginal, boolean originalEditedDirty,
            List savedDocuments, SavedDocumentType savedDocumentType,
            boolean documentTranslationInProgress, int defaultsMask, int defaultsMask2) {
        // A set bit in defaultsMask / defaultsMask2 keeps the original's value for that argument.
        OperationState actualArg0 =
                (defaultsMask & 0x1) != 0 ? original.operationState : operationState;
        // For the first five arguments the bit follows the argument position: operationId is
        // argument 1 and tests 0x2, targetLanguage is argument 4 and tests 0x10.
        Long actualArg1 =
                (defaultsMask & 0x2) != 0 ? original.operationId : operationId;
        SessionPhase actualArg2 =
                (defaultsMask & 0x4) != 0 ? original.sessionState : sessionState;
        ConfigSource actualArg3 =
                (defaultsMask & 0x8) != 0 ? original.sourceLanguage : sourceLanguage;
        String actualArg4 =
                (defaultsMask & 0x10) != 0 ? original.targetLanguage : targetLanguage;
        // No bit is read here: 0x20 and 0x40 of defaultsMask are never tested, so displayMode
        // passes straight through from original whatever the masks hold.
        DisplayMode actualArg5 = original.displayMode;

        // audioLevel is argument 5 but tests bit 7 (0x80); from here on, each field's bit sits two
        // places above its argument position.
        AudioLevel actualArg6 =
                (defaultsMask & 0x80) != 0 ? original.audioLevel : audioLevel;
        SensitivityLevel actualArg7 =
                (defaultsMask & 0x100) != 0 ? original.speechSensitivity : speechSensitivity;
        ModelType actualArg8 =
                (defaultsMask & 0x200) != 0 ? original.speechSettingsProfile : speechSettingsProfile;
        // An ignored primitive argument can be any value, because only the mask decides whether it
        // is used.
        long actualArg9 =
                (defaultsMask & 0x400) != 0 ? original.maxSegmentDurationMs : maxSegmentDurationMs;
        long actualArg10 =
                (defaultsMask & 0x800) != 0 ? original.endSilenceDurationMs : endSilenceDurationMs;
        // When the bit is clear, the passed list object itself becomes the new state's list, not a
        // copy of it.
        List actualArg11 =
                (defaultsMask & 0x1000) != 0 ? original.segments : segments;
        ProcessingProgress actualArg12 =
                (defaultsMask & 0x2000) != 0 ? original.processingProgress : processingProgress;
        String actualArg13 =
                (defaultsMask & 0x4000) != 0 ? original.selectedEngine : selectedEngine;
        EngineCapabilities actualArg14 =
                (defaultsMask & 0x8000) != 0 ? original.engineCapabilities : engineCapabilities;
        int actualArg15 =
                (defaultsMask & 0x10000) != 0 ? original.silenceTimeoutSeconds : silenceTimeoutSeconds;
        boolean actualArg16 =
                (defaultsMask & 0x20000) != 0 ? original.canStop : canStop;
        boolean actualArg17 =
                (defaultsMask & 0x40000) != 0 ? original.resourcesReleased : resourcesReleased;
        boolean actualArg18 =
                (defaultsMask & 0x80000) != 0 ? original.terminationOwnerActive : terminationOwnerActive;
        StopPhase actualArg19 =
                (defaultsMask & 0x100000) != 0 ? original.stopPhase : stopPhase;
        int actualArg20 =
                (defaultsMask & 0x200000) != 0 ? original.fastFinishCancelledAsrCount : fastFinishCancelledAsrCount;
        int actualArg21 =
                (defaultsMask & 0x400000) != 0 ? original.fastFinishCancelledTranslationCount : fastFinishCancelledTranslationCount;
        String actualArg22 =
                (defaultsMask & 0x800000) != 0 ? original.operationIdentity : operationIdentity;
        String actualArg23 =
                (defaultsMask & 0x1000000) != 0 ? original.errorMessage : errorMessage;
        InstallerState actualArg24 =
                (defaultsMask & 0x2000000) != 0 ? original.offlineModelSetup : offlineModelSetup;
        String actualArg25 =
                (defaultsMask & 0x4000000) != 0 ? original.interfaceLanguage : interfaceLanguage;
        boolean actualArg26 =
                (defaultsMask & 0x8000000) != 0 ? original.debugVisible : debugVisible;
        TextSizePreset actualArg27 =
                (defaultsMask & 0x10000000) != 0 ? original.sourceTextSizePreset : sourceTextSizePreset;
        TextSizePreset actualArg28 =
                (defaultsMask & 0x20000000) != 0 ? original.targetTextSizePreset : targetTextSizePreset;
        // When bit 0x40000000 is clear, a null argument here reaches the constructor and makes it
        // throw NullPointerException.
        List actualArg29 =
                (defaultsMask & 0x40000000) != 0 ? original.threePaneWeights : threePaneWeights;
        // 0x80000000 is the int sign bit, so a mask keeping twoPaneSourceWeight is a negative int;
        // the & test still isolates that single bit.
        float actualArg30 =
                (defaultsMask & 0x80000000) != 0 ? original.twoPaneSourceWeight : twoPaneSourceWeight;
        // Bit 0x1 of defaultsMask2 is never tested, and saveRecords has no argument, so it is
        // carried over from original every time.
        boolean actualArg31 = original.saveRecords;
        // defaultsMask2 starts at 0x2 for runtimeStatus and doubles per field up to 0x10000 for
        // documentTranslationInProgress.
        RuntimeStatus actualArg32 =
                (defaultsMask2 & 0x2) != 0 ? original.runtimeStatus : runtimeStatus;

        List actualArg33 =
                (defaultsMask2 & 0x4) != 0 ? original.runtimeLogEntries : runtimeLogEntries;
        String actualArg34 =
                (defaultsMask2 & 0x8) != 0 ? original.runtimeFeedback : runtimeFeedback;
        TranslationResourceState actualArg35 =
                (defaultsMask2 & 0x10) != 0 ? original.translationResourceState : translationResourceState;
        String actualArg36 =
                (defaultsMask2 & 0x20) != 0 ? original.originalDocumentText : originalDocumentText;
        String actualArg37 =
                (defaultsMask2 & 0x40) != 0 ? original.translationDocumentText : translationDocumentText;
        String actualArg38 =
                (defaultsMask2 & 0x80) != 0 ? original.originalDocumentLanguageTag : originalDocumentLanguageTag;
        String actualArg39 =
                (defaultsMask2 & 0x100) != 0 ? original.translationDocumentLanguageTag : translationDocumentLanguageTag;
        String actualArg40 =
                (defaultsMask2 & 0x200) != 0 ? original.originalCleanTextBaseline : originalCleanTextBaseline;
        DocumentSource actualArg41 =
                (defaultsMask2 & 0x400) != 0 ? original.originalDocumentSource : originalDocumentSource;

        String actualArg42 =
                (defaultsMask2 & 0x800) != 0 ? original.originalEditDraft : originalEditDraft;
        boolean actualArg43 =
                (defaultsMask2 & 0x1000) != 0 ? original.editingOriginal : editingOriginal;
        boolean actualArg44 =
                (defaultsMask2 & 0x2000) != 0 ? original.originalEditedDirty : originalEditedDirty;
        List actualArg45 =
                (defaultsMask2 & 0x4000) != 0 ? original.savedDocuments : savedDocuments;
        SavedDocumentType actualArg46 =
                (defaultsMask2 & 0x8000) != 0 ? original.savedDocumentType : savedDocumentType;
        boolean actualArg47 =
                (defaultsMask2 & 0x10000) != 0 ? original.documentTranslationInProgress : documentTranslationInProgress;
        // Unlike the fields above, a cleared bit does not take an argument here but forces false,
        // so a copy made with defaultsMask2 0 drops an incomplete flag.
        boolean actualArg48 =
                (defaultsMask2 & 0x20000) != 0 ? original.documentTranslationIncomplete : false;
        // Same pattern as the previous field with null as the reset value: defaultsMask2 0x40000
        // keeps the original's provider id, and any mask without that bit clears it.
        String actualArg49 = null;
        if ((defaultsMask2 & 0x40000) != 0) {
            actualArg49 = original.translationDocumentProviderId;
        }
        // The constructor's null checks run on the chosen values, so a cleared bit paired with a
        // null sourceLanguage, targetLanguage, speechSensitivity, speechSettingsProfile,
        // interfaceLanguage, either text size preset or threePaneWeights throws
        // NullPointerException.
        return new MainUiState(
                actualArg0,
                actualArg1,
                actualArg2,
                actualArg3,
                actualArg4,
                actualArg5,
                actualArg6,
                actualArg7,
                actualArg8,
                actualArg9,
                actualArg10,
                actualArg11,
                actualArg12,
                actualArg13,
                actualArg14,
                actualArg15,
                actualArg16,
                actualArg17,
                actualArg18,
                actualArg19,
                actualArg20,
                actualArg21,
                actualArg22,
                actualArg23,
                actualArg24,
                actualArg25,
                actualArg26,
                actualArg27,
                actualArg28,
                actualArg29,
                actualArg30,
                actualArg31,
                actualArg32,
                actualArg33,
                actualArg34,
                actualArg35,
                actualArg36,
                actualArg37,
                actualArg38,
                actualArg39,
                actualArg40,
                actualArg41,
                actualArg42,
                actualArg43,
                actualArg44,
                actualArg45,
                actualArg46,
                actualArg47,
                actualArg48,
                actualArg49);
    }

    /**
     * True only when all of these hold: operationState is READY, resourcesReleased is true,
     * terminationOwnerActive is false, and sessionState is IDLE, ERROR or COMPLETED. Example:
     * READY with resources released, no termination owner and an ERROR session gives true; the
     * same state with terminationOwnerActive set gives false.
     */
    public final boolean canStartOperation() {
        return this.operationState == OperationState.READY
                && this.resourcesReleased
                && !this.terminationOwnerActive
                && (this.sessionState == SessionPhase.IDLE
                || this.sessionState == SessionPhase.ERROR
                || this.sessionState == SessionPhase.COMPLETED);
    }

    /**
     * Assigns every argument directly to its field with no copying or normalisation; only the
     * eight checked arguments are guaranteed non-null afterwards.
     */
    public MainUiState(
            OperationState operationState, Long operationId, SessionPhase sessionState,
            ConfigSource sourceLanguage, String targetLanguage, DisplayMode displayMode,
            AudioLevel audioLevel, SensitivityLevel speechSensitivity, ModelType speechSettingsProfile,
            long maxSegmentDurationMs, long endSilenceDurationMs, List segments,
            ProcessingProgress processingProgress, String selectedEngine, EngineCapabilities engineCapabilities,
            int silenceTimeoutSeconds, boolean canStop, boolean resourcesReleased, boolean terminationOwnerActive,
            StopPhase stopPhase, int fastFinishCancelledAsrCount, int fastFinishCancelledTranslationCount,
            String operationIdentity, String errorMessage, InstallerState offlineModelSetup,
            String interfaceLanguage, boolean debugVisible, TextSizePreset sourceTextSizePreset,
            TextSizePreset targetTextSizePreset, List threePaneWeights,
            float twoPaneSourceWeight, boolean saveRecords, RuntimeStatus runtimeStatus,
            List runtimeLogEntries, String runtimeFeedback,
            TranslationResourceState translationResourceState, String originalDocumentText,
            String translationDocumentText, String originalDocumentLanguageTag, String translationDocumentLanguageTag,
            String originalCleanTextBaseline, DocumentSource originalDocumentSource, String originalEditDraft,
            boolean editingOriginal, boolean originalEditedDirty, List savedDocuments,
            SavedDocumentType savedDocumentType, boolean documentTranslationInProgress,
            boolean documentTranslationIncomplete, String translationDocumentProviderId) {
        // Each check throws NullPointerException before any field is assigned; other reference
        // arguments, including operationState, displayMode and stopPhase, are accepted as null
        // even though hashCode later calls methods on them.
        Objects.requireNonNull(sourceLanguage);
        Objects.requireNonNull(targetLanguage);
        Objects.requireNonNull(speechSensitivity);
        Objects.requireNonNull(speechSettingsProfile);
        Objects.requireNonNull(interfaceLanguage);
        Objects.requireNonNull(sourceTextSizePreset);
        Objects.requireNonNull(targetTextSizePreset);
        Objects.requireNonNull(threePaneWeights);
        this.operationState = operationState;
        this.operationId = operationId;
        this.sessionState = sessionState;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.displayMode = displayMode;
        this.audioLevel = audioLevel;
        this.speechSensitivity = speechSensitivity;
        this.speechSettingsProfile = speechSettingsProfile;
        this.maxSegmentDurationMs = maxSegmentDurationMs;
        this.endSilenceDurationMs = endSilenceDurationMs;
        // Lists are kept by reference, so a caller that keeps and changes a passed list changes
        // this state's contents too.
        this.segments = segments;
        this.processingProgress = processingProgress;
        this.selectedEngine = selectedEngine;
        this.engineCapabilities = engineCapabilities;
        this.silenceTimeoutSeconds = silenceTimeoutSeconds;
        this.canStop = canStop;
        this.resourcesReleased = resourcesReleased;
        this.terminationOwnerActive = terminationOwnerActive;
        this.stopPhase = stopPhase;
        this.fastFinishCancelledAsrCount = fastFinishCancelledAsrCount;
        this.fastFinishCancelledTranslationCount = fastFinishCancelledTranslationCount;
        this.operationIdentity = operationIdentity;
        this.errorMessage = errorMessage;
        this.offlineModelSetup = offlineModelSetup;
        this.interfaceLanguage = interfaceLanguage;
        this.debugVisible = debugVisible;
        this.sourceTextSizePreset = sourceTextSizePreset;
        this.targetTextSizePreset = targetTextSizePreset;
        this.threePaneWeights = threePaneWeights;
        this.twoPaneSourceWeight = twoPaneSourceWeight;
        this.saveRecords = saveRecords;
        this.runtimeStatus = runtimeStatus;
        this.runtimeLogEntries = runtimeLogEntries;
        this.runtimeFeedback = runtimeFeedback;
        this.translationResourceState = translationResourceState;
        this.originalDocumentText = originalDocumentText;
        this.translationDocumentText = translationDocumentText;
        this.originalDocumentLanguageTag = originalDocumentLanguageTag;
        this.translationDocumentLanguageTag = translationDocumentLanguageTag;
        this.originalCleanTextBaseline = originalCleanTextBaseline;
        this.originalDocumentSource = originalDocumentSource;
        this.originalEditDraft = originalEditDraft;
        this.editingOriginal = editingOriginal;
        this.originalEditedDirty = originalEditedDirty;
        this.savedDocuments = savedDocuments;
        this.savedDocumentType = savedDocumentType;
        this.documentTranslationInProgress = documentTranslationInProgress;
        this.documentTranslationIncomplete = documentTranslationIncomplete;
        this.translationDocumentProviderId = translationDocumentProviderId;
    }

    /**
     * Field-by-field comparison in declaration order: some fields use ==, most go through
     * IdentityUtils.equal, and selectedEngine is compared null-safely inline with String.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(other instanceof MainUiState)) {
            return false;
        }
        MainUiState otherState = (MainUiState) other;
        // The && chain stops at the first mismatching field; twoPaneSourceWeight uses
        // Float.compare instead of ==, so two NaN weights count as equal.
        return this.operationState == otherState.operationState
                && IdentityUtils.equal(this.operationId, otherState.operationId)
                && this.sessionState == otherState.sessionState
                && IdentityUtils.equal(this.sourceLanguage, otherState.sourceLanguage)
                && IdentityUtils.equal(this.targetLanguage, otherState.targetLanguage)
                && this.displayMode == otherState.displayMode
                && IdentityUtils.equal(this.audioLevel, otherState.audioLevel)
                && this.speechSensitivity == otherState.speechSensitivity
                && this.speechSettingsProfile == otherState.speechSettingsProfile
                && this.maxSegmentDurationMs == otherState.maxSegmentDurationMs
                && this.endSilenceDurationMs == otherState.endSilenceDurationMs
                && IdentityUtils.equal(this.segments, otherState.segments)
                && IdentityUtils.equal(this.processingProgress, otherState.processingProgress)
                && (this.selectedEngine == null ? otherState.selectedEngine == null
                        : otherState.selectedEngine != null && this.selectedEngine.equals(otherState.selectedEngine))
                && IdentityUtils.equal(this.engineCapabilities, otherState.engineCapabilities)
                && this.silenceTimeoutSeconds == otherState.silenceTimeoutSeconds
                && this.canStop == otherState.canStop
                && this.resourcesReleased == otherState.resourcesReleased
                && this.terminationOwnerActive == otherState.terminationOwnerActive
                && this.stopPhase == otherState.stopPhase
                && this.fastFinishCancelledAsrCount == otherState.fastFinishCancelledAsrCount
                && this.fastFinishCancelledTranslationCount == otherState.fastFinishCancelledTranslationCount
                && IdentityUtils.equal(this.operationIdentity, otherState.operationIdentity)
                && IdentityUtils.equal(this.errorMessage, otherState.errorMessage)
                && IdentityUtils.equal(this.offlineModelSetup, otherState.offlineModelSetup)
                && IdentityUtils.equal(this.interfaceLanguage, otherState.interfaceLanguage)
                && this.debugVisible == otherState.debugVisible
                && this.sourceTextSizePreset == otherState.sourceTextSizePreset
                && this.targetTextSizePreset == otherState.targetTextSizePreset
                && IdentityUtils.equal(this.threePaneWeights, otherState.threePaneWeights)
                && Float.compare(this.twoPaneSourceWeight, otherState.twoPaneSourceWeight) == 0
                && this.saveRecords == otherState.saveRecords
                && IdentityUtils.equal(this.runtimeStatus, otherState.runtimeStatus)
                && IdentityUtils.equal(this.runtimeLogEntries, otherState.runtimeLogEntries)
                && IdentityUtils.equal(this.runtimeFeedback, otherState.runtimeFeedback)
                && IdentityUtils.equal(this.translationResourceState, otherState.translationResourceState)
                && IdentityUtils.equal(this.originalDocumentText, otherState.originalDocumentText)
                && IdentityUtils.equal(this.translationDocumentText, otherState.translationDocumentText)
                && IdentityUtils.equal(this.originalDocumentLanguageTag, otherState.originalDocumentLanguageTag)
                && IdentityUtils.equal(this.translationDocumentLanguageTag, otherState.translationDocumentLanguageTag)
                && IdentityUtils.equal(this.originalCleanTextBaseline, otherState.originalCleanTextBaseline)
                && this.originalDocumentSource == otherState.originalDocumentSource
                && IdentityUtils.equal(this.originalEditDraft, otherState.originalEditDraft)
                && this.editingOriginal == otherState.editingOriginal
                && this.originalEditedDirty == otherState.originalEditedDirty
                && IdentityUtils.equal(this.savedDocuments, otherState.savedDocuments)
                && this.savedDocumentType == otherState.savedDocumentType
                && this.documentTranslationInProgress == otherState.documentTranslationInProgress
                && this.documentTranslationIncomplete == otherState.documentTranslationIncomplete
                && IdentityUtils.equal(this.translationDocumentProviderId, otherState.translationDocumentProviderId);
    }

    /**
     * Folds the fields in declaration order into one int: at each step the field's hash is added
     * to the running result, which is then multiplied by 31. Nullable fields add 0 when null, and
     * int overflow wraps silently. The helpers take the running result and 31 along with one field
     * value, though hashInt and hashList take the value first.
     */
    @Override
    public int hashCode() {
        // operationState, sessionState, displayMode, audioLevel, stopPhase, offlineModelSetup,
        // runtimeStatus, translationResourceState and originalDocumentSource are dereferenced with
        // no null check, so hashing requires them to be non-null.
        int result = this.operationState.hashCode() * 31;
        // Worked start: with operationState hash h and a null operationId, the result is (h*31 +
        // 0)*31 = h*961 before sessionState is added.
        result = (result + (this.operationId == null ? 0 : this.operationId.hashCode())) * 31;
        result = (this.sessionState.hashCode() + result) * 31;
        // The always-null detectedLanguage adds only another factor of 31 after targetLanguage.
        result = HashUtils.hash((this.sourceLanguage.hashCode() + result) * 31, 961, this.targetLanguage);
        result = (this.displayMode.hashCode() + result) * 31;
        result = (this.audioLevel.hashCode() + result) * 31;
        result = (this.speechSensitivity.hashCode() + result) * 31;
        // Nesting matters: the inner call folds maxSegmentDurationMs first and the outer call
        // folds endSilenceDurationMs second, which preserves declaration order.
        result = StringUtils2.hashLong(StringUtils2.hashLong((this.speechSettingsProfile.hashCode() + result) * 31, 31,
                this.maxSegmentDurationMs), 31, this.endSilenceDurationMs);
        result = HashUtils.hashList(this.segments, result, 31);
        result = (result + (this.processingProgress == null ? 0 : this.processingProgress.hashCode())) * 31;
        result = (result + (this.selectedEngine == null ? 0 : this.selectedEngine.hashCode())) * 31;
        result = (result + (this.engineCapabilities == null ? 0 : this.engineCapabilities.hashCode())) * 31;
        // Innermost first: silenceTimeoutSeconds, then canStop, resourcesReleased and
        // terminationOwnerActive in that order.
        result = StringUtils2.hashBoolean(StringUtils2.hashBoolean(StringUtils2.hashBoolean(
                HashUtils.hashInt(this.silenceTimeoutSeconds, result, 31), 31, this.canStop), 31,
                this.resourcesReleased), 31, this.terminationOwnerActive);
        result = (this.stopPhase.hashCode() + result) * 31;
        result = HashUtils.hashInt(this.fastFinishCancelledAsrCount, result, 31);
        result = HashUtils.hashInt(this.fastFinishCancelledTranslationCount, result, 31);
        result = (result + (this.operationIdentity == null ? 0 : this.operationIdentity.hashCode())) * 31;
        result = (result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        // offlineModelSetup is dereferenced directly, then interfaceLanguage and debugVisible are
        // folded in through the two helpers.
        result = StringUtils2.hashBoolean(HashUtils.hash((this.offlineModelSetup.hashCode() + result) * 31, 31,
                this.interfaceLanguage), 31, this.debugVisible);
        result = (this.sourceTextSizePreset.hashCode() + result) * 31;
        result = (this.targetTextSizePreset.hashCode() + result) * 31;
        // threePaneWeights, twoPaneSourceWeight and saveRecords are folded in that order;
        // saveRecords is included although copy never changes it.
        result = StringUtils2.hashBoolean(StringUtils2.hashFloat(HashUtils.hashList(this.threePaneWeights, result, 31),
                31, this.twoPaneSourceWeight), 31, this.saveRecords);
        result = (this.runtimeStatus.hashCode() + result) * 31;
        result = HashUtils.hashList(this.runtimeLogEntries, result, 31);
        result = (result + (this.runtimeFeedback == null ? 0 : this.runtimeFeedback.hashCode())) * 31;
        result = (this.translationResourceState.hashCode() + result) * 31;
        result = (result + (this.originalDocumentText == null ? 0 : this.originalDocumentText.hashCode())) * 31;
        result = (result + (this.translationDocumentText == null ? 0 : this.translationDocumentText.hashCode())) * 31;
        result = (result + (this.originalDocumentLanguageTag == null ? 0 : this.originalDocumentLanguageTag.hashCode())) * 31;
        result = HashUtils.hash((result + (this.translationDocumentLanguageTag == null ? 0
                : this.translationDocumentLanguageTag.hashCode())) * 31, 31, this.originalCleanTextBaseline);
        result = (this.originalDocumentSource.hashCode() + result) * 31;
        result = StringUtils2.hashBoolean(StringUtils2.hashBoolean((result + (this.originalEditDraft == null ? 0
                : this.originalEditDraft.hashCode())) * 31, 31, this.editingOriginal), 31, this.originalEditedDirty);
        result = HashUtils.hashList(this.savedDocuments, result, 31);
        // savedDocumentType may be null and adds 0; the two document-translation flags follow as
        // booleans.
        result = StringUtils2.hashBoolean(StringUtils2.hashBoolean((result + (this.savedDocumentType == null ? 0
                : this.savedDocumentType.hashCode())) * 31, 31, this.documentTranslationInProgress), 31,
                this.documentTranslationIncomplete);
        // The final field is added without a trailing *31, so the result ends on
        // translationDocumentProviderId's hash, or 0 when it is null.
        return result + (this.translationDocumentProviderId == null ? 0 : this.translationDocumentProviderId.hashCode());
    }

    /**
     * Writes MainUiState( followed by name=value pairs in declaration order and a closing
     * parenthesis; StringBuilder.append prints null references as null.
     */
    @Override
    public String toString() {
        String selectedEngineText = this.selectedEngine == null ? "null" : this.selectedEngine;
        StringBuilder text = new StringBuilder("MainUiState(operationState=");
        text.append(this.operationState);
        text.append(", operationId=");
        text.append(this.operationId);
        text.append(", sessionState=");
        text.append(this.sessionState);
        text.append(", sourceLanguage=");
        text.append(this.sourceLanguage);
        text.append(", targetLanguage=");
        text.append(this.targetLanguage);
        // detectedLanguage is written as a fixed null and has no field behind it.
        text.append(", detectedLanguage=null, displayMode=");
        text.append(this.displayMode);
        text.append(", audioLevel=");
        text.append(this.audioLevel);
        text.append(", speechSensitivity=");
        text.append(this.speechSensitivity);
        text.append(", speechSettingsProfile=");
        text.append(this.speechSettingsProfile);
        text.append(", maxSegmentDurationMs=");
        text.append(this.maxSegmentDurationMs);
        // The helper receives both this field's label and the next label, so the following append
        // writes the segments value directly.
        StringUtils2.appendLabeledLong(text, ", endSilenceDurationMs=", this.endSilenceDurationMs, ", segments=");
        text.append(this.segments);
        text.append(", processingProgress=");
        text.append(this.processingProgress);
        text.append(", selectedEngine=");
        text.append(selectedEngineText);
        text.append(", engineCapabilities=");
        text.append(this.engineCapabilities);
        text.append(", silenceTimeoutSeconds=");
        text.append(this.silenceTimeoutSeconds);
        text.append(", canStop=");
        text.append(this.canStop);
        text.append(", resourcesReleased=");
        text.append(this.resourcesReleased);
        text.append(", terminationOwnerActive=");
        text.append(this.terminationOwnerActive);
        text.append(", stopPhase=");
        text.append(this.stopPhase);
        text.append(", fastFinishCancelledAsrCount=");
        text.append(this.fastFinishCancelledAsrCount);
        text.append(", fastFinishCancelledTranslationCount=");
        text.append(this.fastFinishCancelledTranslationCount);
        text.append(", operationIdentity=");
        text.append(this.operationIdentity);
        text.append(", errorMessage=");
        text.append(this.errorMessage);
        text.append(", offlineModelSetup=");
        text.append(this.offlineModelSetup);
        text.append(", interfaceLanguage=");
        text.append(this.interfaceLanguage);
        text.append(", debugVisible=");
        text.append(this.debugVisible);
        text.append(", sourceTextSizePreset=");
        text.append(this.sourceTextSizePreset);
        text.append(", targetTextSizePreset=");
        text.append(this.targetTextSizePreset);
        text.append(", threePaneWeights=");
        text.append(this.threePaneWeights);
        text.append(", twoPaneSourceWeight=");
        text.append(this.twoPaneSourceWeight);
        text.append(", saveRecords=");
        text.append(this.saveRecords);
        text.append(", runtimeStatus=");
        text.append(this.runtimeStatus);
        text.append(", runtimeLogEntries=");
        text.append(this.runtimeLogEntries);
        text.append(", runtimeFeedback=");
        text.append(this.runtimeFeedback);
        text.append(", translationResourceState=");
        text.append(this.translationResourceState);
        text.append(", originalDocumentText=");
        text.append(this.originalDocumentText);
        text.append(", translationDocumentText=");
        // Each helper call takes a value, the next label, that label's value and the label after
        // it, so originalDocumentLanguageTag and translationDocumentLanguageTag are labelled
        // inside these two calls, ending just before originalDocumentSource.
        StringUtils2.appendLabeledStrings(text, this.translationDocumentText, ", originalDocumentLanguageTag=",
                this.originalDocumentLanguageTag, ", translationDocumentLanguageTag=");
        StringUtils2.appendLabeledStrings(text, this.translationDocumentLanguageTag, ", originalCleanTextBaseline=",
                this.originalCleanTextBaseline, ", originalDocumentSource=");
        text.append(this.originalDocumentSource);
        text.append(", originalEditDraft=");
        text.append(this.originalEditDraft);
        text.append(", editingOriginal=");
        text.append(this.editingOriginal);
        text.append(", originalEditedDirty=");
        text.append(this.originalEditedDirty);
        text.append(", savedDocuments=");
        text.append(this.savedDocuments);
        text.append(", savedDocumentType=");
        text.append(this.savedDocumentType);
        text.append(", documentTranslationInProgress=");
        text.append(this.documentTranslationInProgress);
        text.append(", documentTranslationIncomplete=");
        text.append(this.documentTranslationIncomplete);
        text.append(", translationDocumentProviderId=");
        // appendTail receives the last value and the closing parenthesis and returns the finished
        // String.
        return StringUtils2.appendTail(text, this.translationDocumentProviderId, ")");
    }

    // StateReducer's name for copy (Kotlin's synthetic copy$default): the same arguments and masks.
    public static MainUiState copy$default(MainUiState original, OperationState operationState, Long operationId, SessionPhase sessionState,
            ConfigSource sourceLanguage, String targetLanguage, AudioLevel audioLevel,
            SensitivityLevel speechSensitivity, ModelType speechSettingsProfile, long maxSegmentDurationMs,
            long endSilenceDurationMs, List segments, ProcessingProgress processingProgress,
            String selectedEngine, EngineCapabilities engineCapabilities, int silenceTimeoutSeconds, boolean canStop,
            boolean resourcesReleased, boolean terminationOwnerActive, StopPhase stopPhase,
            int fastFinishCancelledAsrCount, int fastFinishCancelledTranslationCount, String operationIdentity,
            String errorMessage, InstallerState offlineModelSetup, String interfaceLanguage,
            boolean debugVisible, TextSizePreset sourceTextSizePreset,
            TextSizePreset targetTextSizePreset, ArrayList threePaneWeights, float twoPaneSourceWeight,
            RuntimeStatus runtimeStatus, List runtimeLogEntries, String runtimeFeedback,
            TranslationResourceState translationResourceState, String originalDocumentText,
            String translationDocumentText, String originalDocumentLanguageTag, String translationDocumentLanguageTag,
            String originalCleanTextBaseline, DocumentSource originalDocumentSource,
            String originalEditDraft, boolean editingOriginal, boolean originalEditedDirty,
            List savedDocuments, SavedDocumentType savedDocumentType,
            boolean documentTranslationInProgress, int defaultsMask, int defaultsMask2) {
        // Passes every argument and both masks through unchanged, so the bit layout described on
        // copy, including the skipped bits and reset fields, applies here exactly.
        return copy(original, operationState, operationId, sessionState, sourceLanguage, targetLanguage, audioLevel, speechSensitivity,
                speechSettingsProfile, maxSegmentDurationMs, endSilenceDurationMs, segments, processingProgress, selectedEngine,
                engineCapabilities, silenceTimeoutSeconds, canStop, resourcesReleased, terminationOwnerActive, stopPhase,
                fastFinishCancelledAsrCount, fastFinishCancelledTranslationCount, operationIdentity, errorMessage, offlineModelSetup,
                interfaceLanguage, debugVisible, sourceTextSizePreset, targetTextSizePreset, threePaneWeights, twoPaneSourceWeight,
                runtimeStatus, runtimeLogEntries, runtimeFeedback, translationResourceState, originalDocumentText,
                translationDocumentText, originalDocumentLanguageTag, translationDocumentLanguageTag, originalCleanTextBaseline,
                originalDocumentSource, originalEditDraft, editingOriginal, originalEditedDirty, savedDocuments, savedDocumentType,
                documentTranslationInProgress, defaultsMask, defaultsMask2);
    }
}
