/*
 * Builds the main translation screen through a composer. It makes an outer column holding a title
 * row with a settings button and dialog, then a weighted pane area fed from the current
 * MainUiState and a spacer. After that comes a result row plus control bar, side by side when
 * isExpanded is true and stacked otherwise. All inputs are fields captured at construction, and
 * viewState is read again at each use. Callbacks passed to children are kept as remembered values
 * and rebuilt only when one of their change keys reports a change or the slot is still empty.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument lambda taking a layout scope, a composer and change flags; every screen input is
 * held in the final fields below.
 */
public final class TranslationScreenContent implements Function3 {
    public final TranslationInput translationInput;
    public final String sourceText;
    public final boolean isOnline;
    public final boolean isExpanded;
    public final EdgeSpacing layoutModifier;
    public final PanelStyle formState;
    public final EdgeSpacing contentPadding;
    public final PanelStyle navigator;
    /**
     * Holds the MainUiState that supplies segments, log entries, text sizes, the edit draft, pane
     * weights, debug visibility and the operation state.
     */
    public final SnapshotState viewState;
    public final TranslationSessionViewModel viewModel;
    public final Context context;
    /**
     * fallbackEnabled gates the settings button and dialog; debugEnabled and compactEnabled go to
     * the pane layout. It is dereferenced first thing in invoke, so it must not be null.
     */
    public final SettingsSnapshot settings;
    /**
     * Only FAILED or CANCELLED, together with a READY operation state, allows retry; a null status
     * never matches.
     */
    public final ResourceStatus translationStatus;
    public final String translationText;
    public final BarModel topBarModel;
    public final BarModel bottomBarModel;
    public final ArrayList leftItems;
    public final ArrayList rightItems;
    /**
     * May be null, in which case the control bar is told translation is unsupported.
     */
    public final EngineCapabilities progress;
    public final boolean showOriginal;
    public final boolean isReversed;
    public final SessionPhase languagePair;
    public final boolean isCompact;
    public final DisplayStyle displayStyle;
    /**
     * When true and fallback is enabled, the settings dialog shows; both the settings button
     * action and the dismiss action capture this state.
     */
    public final SnapshotState savingFlag;
    public final boolean isLocked;
    public final ObjectProvider selectionMenu;
    public final Callback onDismiss;
    public final SnapshotState historyState;
    public final SnapshotState favoriteState;
    public final SnapshotState speakState;
    public final SnapshotState copyState;
    public final SnapshotState retryState;
    public final SnapshotState pinState;
    public final SnapshotState bookmarkState;
    public final SnapshotState shareState;
    public final SnapshotState listenState;
    /**
     * Receives "open_list" from BeginOpenHandler when ORIGINAL is opened with unsaved edits; it is
     * also captured by the language action.
     */
    public final SnapshotState openRequest;
    public final SnapshotState openedType;
    public final SnapshotState detailState;
    /**
     * Used only as the control bar's width in the expanded layout.
     */
    public final float bottomInset;
    public final SnapshotState autoDetectEnabled;
    public final SnapshotState autoSpeakEnabled;

    /**
     * Only stores references, with no copying or checks, so a null settings, viewState or
     * languagePair fails later in invoke when it is dereferenced.
     */
    public TranslationScreenContent(TranslationInput translationInput, String sourceText, boolean isOnline, boolean isExpanded,
            EdgeSpacing layoutModifier, PanelStyle formState, EdgeSpacing contentPadding, PanelStyle navigator,
            SnapshotState viewState, TranslationSessionViewModel viewModel, Context context, SettingsSnapshot settings,
            ResourceStatus translationStatus, String translationText, BarModel topBarModel, BarModel bottomBarModel,
            ArrayList leftItems, ArrayList rightItems, EngineCapabilities progress, boolean showOriginal,
            boolean isReversed, SessionPhase languagePair, boolean isCompact, DisplayStyle displayStyle,
            SnapshotState savingFlag, boolean isLocked, ObjectProvider selectionMenu, Callback onDismiss,
            SnapshotState historyState, SnapshotState favoriteState, SnapshotState speakState, SnapshotState copyState,
            SnapshotState retryState, SnapshotState pinState, SnapshotState bookmarkState, SnapshotState shareState,
            SnapshotState listenState, SnapshotState openRequest, SnapshotState openedType, SnapshotState detailState,
            float bottomInset, SnapshotState autoDetectEnabled, SnapshotState autoSpeakEnabled) {
        this.translationInput = translationInput;
        this.sourceText = sourceText;
        this.isOnline = isOnline;
        this.isExpanded = isExpanded;
        this.layoutModifier = layoutModifier;
        this.formState = formState;
        this.contentPadding = contentPadding;
        this.navigator = navigator;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.context = context;
        this.settings = settings;
        this.translationStatus = translationStatus;
        this.translationText = translationText;
        this.topBarModel = topBarModel;
        this.bottomBarModel = bottomBarModel;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.progress = progress;
        this.showOriginal = showOriginal;
        this.isReversed = isReversed;
        this.languagePair = languagePair;
        this.isCompact = isCompact;
        this.displayStyle = displayStyle;
        this.savingFlag = savingFlag;
        this.isLocked = isLocked;
        this.selectionMenu = selectionMenu;
        this.onDismiss = onDismiss;
        this.historyState = historyState;
        this.favoriteState = favoriteState;
        this.speakState = speakState;
        this.copyState = copyState;
        this.retryState = retryState;
        this.pinState = pinState;
        this.bookmarkState = bookmarkState;
        this.shareState = shareState;
        this.listenState = listenState;
        this.openRequest = openRequest;
        this.openedType = openedType;
        this.detailState = detailState;
        this.bottomInset = bottomInset;
        this.autoDetectEnabled = autoDetectEnabled;
        this.autoSpeakEnabled = autoSpeakEnabled;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SettingsSnapshot settingsSnapshot = this.settings;
        // Read once for the icon tint and dialog visibility; the button's enabled flag reads the
        // field again further down.
        boolean fallbackEnabled = settingsSnapshot.fallbackEnabled;
        EdgeSpacing layoutScope = (EdgeSpacing) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        VerticalBias verticalBias = Alignments.ROW_VERTICAL;
        // When neither bit 2 nor bit 4 is set, the scope's change state is unknown, so the
        // composer is asked: 4 if it changed, 2 if not. Example: changed 0 with an unchanged scope
        // becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(layoutScope) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18, for example changed =
        // 18; when shouldExecute reports false, the else branch skips to the group end instead of
        // emitting anything.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Outer column
            UiModifier columnModifier = ModifierHelper.withPadding(ModifierHelper.inScope(SizeModifiers.FILL, layoutScope), 16.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.COLUMN, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeConstructor factory = UiNodeCompanion.CONSTRUCTOR;
            // Every node here uses the same order: start a reusable node, create it while
            // inserting or reuse the existing one, then set policy, locals and key hash, run init,
            // and apply the modifier last.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = UiNodeCompanion.SET_POLICY;
            Updater.set(composer, policySetter, columnPolicy);
            Function2 localsSetter = UiNodeCompanion.SET_LOCALS;
            Updater.set(composer, localsSetter, columnLocals);
            Integer boxedHash = columnHash;
            Function2 hashSetter = UiNodeCompanion.SET_KEY_HASH;
            Updater.setKeyHash(composer, boxedHash, hashSetter);
            Function1 nodeApplier = UiNodeCompanion.INIT;
            Updater.init(composer, nodeApplier);
            Function2 modifierSetter = UiNodeCompanion.SET_MODIFIER;
            Updater.set(composer, modifierSetter, columnMaterialized);

            // Title row
            UiModifier rowModifier = SizeModifiers.minHeight(SizeModifiers.fillWidth, 48.0F, 0.0F, 2);
            // ROW_VERTICAL is the same vertical alignment used later by the expanded bar row.
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.ROW, verticalBias, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, policySetter, rowPolicy);
            Updater.set(composer, localsSetter, rowLocals);
            Updater.setKeyHash(composer, rowHash, hashSetter);
            Updater.init(composer, nodeApplier);
            Updater.set(composer, modifierSetter, rowMaterialized);
            String sourceText = this.sourceText;
            // The title is picked by localize from three fixed strings using sourceText as the
            // selector; the same sourceText also reaches the icon, dialog, panes and result row.
            String title = UiStrings.localize(sourceText, "Livoce - \u542c\u8bd1", "Livoce", "Livoce");
            dd2 titleStyle = ((TypeScale) composer.consume(TypographyLocal.key)).titleStyle;
            LocalKey colorsKey = StateKeys.colors;
            long textColor = ((StorageInfo) composer.consume(colorsKey)).textColor;
            // Weight 1 lets the title take the row's remaining width, so the settings box follows
            // it at the end.
            LabelText.draw(title, HorizontalScope.weight(HorizontalScope.INSTANCE, 1.0F), textColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);

            // Settings button box
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.boxAlignment, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            UiModifier emptyModifier = UiModifier.INSTANCE;
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, policySetter, boxPolicy);
            Updater.set(composer, localsSetter, boxLocals);
            Updater.setKeyHash(composer, boxHash, hashSetter);
            Updater.init(composer, nodeApplier);
            Updater.set(composer, modifierSetter, boxMaterialized);
            long iconColor = ((StorageInfo) composer.consume(colorsKey)).activeColor;
            long disabledColor = Constants.withAlpha(0.38F, ((StorageInfo) composer.consume(colorsKey)).baseColor);
            // Example: fallbackEnabled false swaps the active color for the base color at 0.38
            // alpha; true keeps the active color.
            if (!fallbackEnabled) {
                iconColor = disabledColor;
            }
            // The button is disabled exactly when its icon is dimmed, since both follow
            // fallbackEnabled.
            boolean buttonEnabled = settingsSnapshot.fallbackEnabled;
            UiModifier buttonModifier = SizeModifiers.minHeight(emptyModifier, 48.0F, 0.0F, 2);
            boolean settingsChanged = composer.changed(settingsSnapshot);
            TranslationSessionViewModel viewModel = this.viewModel;
            boolean buttonInvalid = settingsChanged | composer.changedInstance(viewModel);
            Object buttonAction = composer.rememberedValue();
            SnapshotState savingFlag = this.savingFlag;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The button action is rebuilt when settings or the view model change or the slot is
            // empty; savingFlag is captured but is not a change key.
            if (buttonInvalid || buttonAction == empty) {
                buttonAction = new TripleAction(settingsSnapshot, viewModel, savingFlag, (byte) 7);
                composer.updateRememberedValue(buttonAction);
            }
            Checks.button((Callback) buttonAction, buttonModifier, buttonEnabled, null, null, null,
                    ModifierHelper.lambdaOf(-1932931748, new IconContent(iconColor, sourceText), composer), composer, 805306368, 504);
            // Example: savingFlag true with fallback disabled keeps the dialog hidden; both must
            // be true to show it.
            boolean dialogVisible = (Boolean) savingFlag.getValue() && fallbackEnabled;
            Object dismissAction = composer.rememberedValue();
            // Only the empty-slot check applies, so the dismiss action is built on the first pass
            // and reused afterwards.
            if (dismissAction == empty) {
                dismissAction = new UnitLambda(savingFlag, (byte) 4);
                composer.updateRememberedValue(dismissAction);
            }
            boolean isOnline = this.isOnline;
            Context context = this.context;
            // A new DialogContent is created each pass, capturing connectivity, lock state, view
            // model, menu, context, sourceText, the dismiss callback and several snapshot states.
            AppDialog.show(dialogVisible, (Callback) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
                    ModifierHelper.lambdaOf(-63253516, new DialogContent(isOnline, isLocked, viewModel, selectionMenu, context, sourceText, onDismiss, savingFlag, historyState, favoriteState, speakState), composer), composer, 48);
            // Closes the settings box node, then the title row node; the outer column stays open.
            composer.endGroup(true);
            composer.endGroup(true);

            // Latest segment, searched from the end, that has a match for the target language
            SnapshotState viewState = this.viewState;
            SegmentMatch segmentMatch = null;
            // The search runs only when no translation document text exists; otherwise
            // segmentMatch stays null. Example: segments [A, B, C] where only B matches the target
            // language gives B's match; an empty list gives null.
            if (((MainUiState) viewState.getValue()).translationDocumentText == null) {
                List segments = ((MainUiState) viewState.getValue()).segments;
                ListIterator iterator = segments.listIterator(segments.size());
                while (true) {
                    // The list iterator starts at the end and is stepped backwards,
                    // so the newest matching segment wins.
                    ListIterator listIterator = iterator;
                    if (!listIterator.hasPrevious()) {
                        break;
                    }
                    SegmentMatch found = SegmentMatch.find((SegmentState) listIterator.previous(), ((MainUiState) viewState.getValue()).targetLanguage);
                    if (found != null) {
                        segmentMatch = found;
                        break;
                    }
                }
            }
            TranslationInput input = this.translationInput;
            String primaryText = input.primaryText;
            String secondaryText = input.secondaryText;
            List inputItems = input.items;
            String extraText = input.extraText;
            Iterable logEntries = ((MainUiState) viewState.getValue()).runtimeLogEntries;
            // Presizes to the collection size when one is known, else 10; each entry then becomes
            // one formatted line in iteration order.
            ArrayList logLines = new ArrayList<>(logEntries instanceof java.util.Collection ? ((java.util.Collection) logEntries).size() : 10);
            for (AppLogEntry entry : (Iterable<AppLogEntry>) logEntries) {
                logLines.add(entry.format());
            }
            byte sourceSize = ((MainUiState) viewState.getValue()).sourceTextSizePreset.size;
            byte targetSize = ((MainUiState) viewState.getValue()).targetTextSizePreset.size;
            boolean compactInput = ((MainUiState) viewState.getValue()).editingOriginal;
            String editDraft = ((MainUiState) viewState.getValue()).originalEditDraft;
            // A null edit draft is passed on as an empty string.
            String draftText = editDraft == null ? "" : editDraft;
            boolean offline = !isOnline;
            // Bundles input texts, log lines, text sizes, edit state, the offline flag and the
            // segment match for the pane layout.
            PaneContent paneContent = new PaneContent(primaryText, secondaryText, inputItems, extraText, logLines, sourceText, sourceSize, targetSize, compactInput, draftText, offline, segmentMatch);
            UiModifier weighted = VerticalWeights.weight(VerticalScope.INSTANCE, 1.0F);
            UiModifier fillWidth = SizeModifiers.fillWidth;
            // Weight 1 in the column gives the pane area the height left over after the title row
            // and the lower controls.
            UiModifier paneModifier = weighted.then(fillWidth);
            boolean debugVisible = ((MainUiState) viewState.getValue()).debugVisible;
            List paneWeights = ((MainUiState) viewState.getValue()).threePaneWeights;
            float sourceWeight = ((MainUiState) viewState.getValue()).twoPaneSourceWeight;
            // The pane action captures viewState and viewModel, so a change to either rebuilds it.
            boolean paneInvalid = composer.changed(viewState) | composer.changedInstance(viewModel);
            Object paneLambda = composer.rememberedValue();
            if (paneInvalid || paneLambda == empty) {
                paneLambda = new PaneAction(viewModel, viewState, (byte) 1);
                composer.updateRememberedValue(paneLambda);
            }
            Function3 paneAction = (Function3) paneLambda;
            boolean resetInvalid = composer.changedInstance(viewModel);
            Object resetLambda = composer.rememberedValue();
            if (resetInvalid || resetLambda == empty) {
                resetLambda = new ViewModelAction(viewModel, (byte) 0);
                composer.updateRememberedValue(resetLambda);
            }
            Callback resetAction = (Callback) resetLambda;
            boolean textInvalid = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(sourceText);
            Object textLambda = composer.rememberedValue();
            if (textInvalid || textLambda == empty) {
                textLambda = new ContextTextAction(viewModel, context, sourceText, (byte) 4);
                composer.updateRememberedValue(textLambda);
            }
            BinaryFunction textAction = (BinaryFunction) textLambda;
            boolean contextInvalid = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object contextLambda = composer.rememberedValue();
            if (contextInvalid || contextLambda == empty) {
                contextLambda = new ContextAction(viewModel, context, (byte) 12);
                composer.updateRememberedValue(contextLambda);
            }
            BinaryFunction contextAction = (BinaryFunction) contextLambda;
            boolean copyInvalid = composer.changedInstance(viewModel);
            Object copyLambda = composer.rememberedValue();
            if (copyInvalid || copyLambda == empty) {
                copyLambda = new StateAction(viewModel, copyState, (byte) 0);
                composer.updateRememberedValue(copyLambda);
            }
            Function1 copyAction = (Function1) copyLambda;
            boolean stateInvalid = composer.changedInstance(viewModel);
            Object stateLambda = composer.rememberedValue();
            if (stateInvalid || stateLambda == empty) {
                stateLambda = new MultiStateAction(viewModel, retryState, pinState, bookmarkState, shareState, listenState);
                composer.updateRememberedValue(stateLambda);
            }
            BinaryFunction stateAction = (BinaryFunction) stateLambda;
            // Keyed on viewModel and viewState; opening ORIGINAL while originalEditedDirty is true
            // writes to openRequest instead of starting the mode.
            boolean openInvalid = composer.changedInstance(viewModel) | composer.changed(viewState);
            Object openLambda = composer.rememberedValue();
            SnapshotState openRequest = this.openRequest;
            if (openInvalid || openLambda == empty) {
                openLambda = new BeginOpenHandler(viewModel, viewState, openRequest, openedType);
                composer.updateRememberedValue(openLambda);
            }
            Function1 beginOpen = (Function1) openLambda;
            boolean dismissPaneInvalid = composer.changedInstance(viewModel);
            Object dismissPaneLambda = composer.rememberedValue();
            if (dismissPaneInvalid || dismissPaneLambda == empty) {
                dismissPaneLambda = new ViewModelAction(viewModel, (byte) 1);
                composer.updateRememberedValue(dismissPaneLambda);
            }
            Callback dismissPaneAction = (Callback) dismissPaneLambda;
            boolean selectInvalid = composer.changedInstance(viewModel);
            Object selectLambda = composer.rememberedValue();
            if (selectInvalid || selectLambda == empty) {
                selectLambda = new ViewModelCallback(viewModel, (byte) 1);
                composer.updateRememberedValue(selectLambda);
            }
            Function1 selectAction = (Function1) selectLambda;
            boolean refreshInvalid = composer.changedInstance(viewModel);
            Object refreshLambda = composer.rememberedValue();
            if (refreshInvalid || refreshLambda == empty) {
                refreshLambda = new ViewModelAction(viewModel, (byte) 4);
                composer.updateRememberedValue(refreshLambda);
            }
            Callback refreshAction = (Callback) refreshLambda;
            boolean detailInvalid = composer.changedInstance(viewModel) | composer.changed(viewState);
            Object detailLambda = composer.rememberedValue();
            if (detailInvalid || detailLambda == empty) {
                // Captures detailState as well, but only viewModel and viewState are its change
                // keys.
                detailLambda = new TripleAction(viewModel, viewState, detailState, (byte) 8);
                composer.updateRememberedValue(detailLambda);
            }
            Callback detailAction = (Callback) detailLambda;
            boolean displayedInvalid = composer.changedInstance(viewModel);
            Object displayedLambda = composer.rememberedValue();
            if (displayedInvalid || displayedLambda == empty) {
                // A function reference bound to this viewModel's onTranslationDisplayed, so the
                // pane can report what it displayed.
                displayedLambda = new SwitchStart(1, viewModel, TranslationSessionViewModel.class, "onTranslationDisplayed",
                        "onTranslationDisplayed(Lcom/brirobex/livoce/logging/DisplayReceiptCandidate;)V", 0, (byte) 6);
                composer.updateRememberedValue(displayedLambda);
            }
            Function1 displayedAction = (Function1) displayedLambda;
            boolean debugEnabled = settingsSnapshot.debugEnabled;
            boolean compactEnabled = settingsSnapshot.compactEnabled;
            boolean isExpanded = this.isExpanded;
            // Pane weights and the two-pane source weight come from state, while debugEnabled and
            // compactEnabled come from settings.
            PaneLayout.render(paneModifier, isExpanded, paneContent, debugVisible, paneWeights, sourceWeight, layoutModifier, formState, contentPadding, this.navigator,
                    paneAction, resetAction, textAction, contextAction, copyAction, stateAction, beginOpen, dismissPaneAction,
                    selectAction, refreshAction, detailAction, displayedAction, debugEnabled, compactEnabled, composer, 0);
            // Fixed 8 gap between the pane area and the result controls.
            Spacers.add(composer, SizeModifiers.height(emptyModifier, 8.0F));
            // Example: FAILED or CANCELLED gives true; any other status, including null, gives
            // false.
            boolean contains = java.util.Arrays.asList(new ResourceStatus[]{ResourceStatus.FAILED, ResourceStatus.CANCELLED}).contains(this.translationStatus);
            OperationState ready = OperationState.READY;
            // Expanded puts the result row and control bar in one horizontal row; otherwise they
            // are stacked at full width with a gap between them.
            if (isExpanded) {
                composer.startReplaceGroup(-485116247);
                UiModifier barModifier = SizeModifiers.minHeight(fillWidth, 37.0F, 0.0F, 2);
                // Children are spaced 12 apart and aligned vertically like the title row.
                RowPolicy barPolicy = RowPolicies.create(new SpacedArrangement(12.0F, new AlignmentLambda((byte) 0)), verticalBias, composer, 48);
                int barHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap barLocals = composer.currentLocals();
                UiModifier barMaterialized = ModifierMaterializer.materialize(composer, barModifier);
                NodeConstructor barFactory = UiNodeCompanion.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(barFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, UiNodeCompanion.SET_POLICY, barPolicy);
                Updater.set(composer, UiNodeCompanion.SET_LOCALS, barLocals);
                Updater.setKeyHash(composer, barHash, UiNodeCompanion.SET_KEY_HASH);
                Updater.init(composer, UiNodeCompanion.INIT);
                Updater.set(composer, UiNodeCompanion.SET_MODIFIER, barMaterialized);
                UiModifier resultModifier = HorizontalScope.weight(HorizontalScope.INSTANCE, 1.0F);
                // Example: FAILED with operationState READY enables retry; FAILED while not READY
                // does not.
                boolean canRetry = contains && ((MainUiState) viewState.getValue()).operationState == ready;
                boolean retryInvalid = composer.changed(viewState) | composer.changedInstance(viewModel);
                Object retryLambda = composer.rememberedValue();
                if (retryInvalid || retryLambda == empty) {
                    retryLambda = new RetryAction(viewModel, viewState, (byte) 5);
                    composer.updateRememberedValue(retryLambda);
                }
                ScreenParts.resultRow(resultModifier, translationText, canRetry, sourceText, (Callback) retryLambda, composer, 0);
                // The control bar gets a fixed width of bottomInset rather than a weight, so the
                // result row's weight 1 takes the rest of the row.
                UiModifier controlModifier = SizeModifiers.width(emptyModifier, bottomInset);
                boolean autoDetect = (Boolean) autoDetectEnabled.getValue();
                boolean autoSpeak = (Boolean) autoSpeakEnabled.getValue();
                // A null progress counts as no translation support.
                boolean supportsTranslation = progress != null ? progress.supportsTranslation : false;
                String languageLabel = LanguageLabels.label(isReversed, languagePair, sourceText);
                boolean detectInvalid = composer.changedInstance(viewModel);
                Object detectLambda = composer.rememberedValue();
                if (detectInvalid || detectLambda == empty) {
                    detectLambda = new StateAction(viewModel, autoDetectEnabled, (byte) 4);
                    composer.updateRememberedValue(detectLambda);
                }
                Function1 detectAction = (Function1) detectLambda;
                boolean speakInvalid = composer.changedInstance(viewModel);
                Object speakLambda = composer.rememberedValue();
                if (speakInvalid || speakLambda == empty) {
                    speakLambda = new StateAction(viewModel, autoSpeakEnabled, (byte) 5);
                    composer.updateRememberedValue(speakLambda);
                }
                Function1 speakAction = (Function1) speakLambda;
                boolean detectToggleInvalid = composer.changedInstance(viewModel);
                Object detectToggleLambda = composer.rememberedValue();
                if (detectToggleInvalid || detectToggleLambda == empty) {
                    detectToggleLambda = new StateAction(viewModel, autoDetectEnabled, (byte) 6);
                    composer.updateRememberedValue(detectToggleLambda);
                }
                Function1 detectToggleAction = (Function1) detectToggleLambda;
                boolean speakToggleInvalid = composer.changedInstance(viewModel);
                Object speakToggleLambda = composer.rememberedValue();
                if (speakToggleInvalid || speakToggleLambda == empty) {
                    speakToggleLambda = new StateAction(viewModel, autoSpeakEnabled, (byte) 7);
                    composer.updateRememberedValue(speakToggleLambda);
                }
                Function1 speakToggleAction = (Function1) speakToggleLambda;
                boolean swapInvalid = composer.changedInstance(viewModel);
                Object swapLambda = composer.rememberedValue();
                if (swapInvalid || swapLambda == empty) {
                    swapLambda = new ViewModelAction(viewModel, (byte) 5);
                    composer.updateRememberedValue(swapLambda);
                }
                Callback swapAction = (Callback) swapLambda;
                boolean reversedChanged = composer.changedBoolean(isReversed);
                // languagePair.ordinal() is read directly, so a null languagePair throws here; a
                // change in direction, pair, state, view model, context, compact flag or display
                // style rebuilds the action.
                boolean languageInvalid = composer.changedInt(languagePair.ordinal()) | reversedChanged | composer.changed(viewState)
                        | composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changedBoolean(isCompact)
                        | composer.changedInstance(displayStyle);
                Object languageLambda = composer.rememberedValue();
                if (languageInvalid || languageLambda == empty) {
                    languageLambda = new LanguageAction(isReversed, viewModel, languagePair, viewState, openRequest, context, displayStyle, isCompact, (byte) 0);
                    composer.updateRememberedValue(languageLambda);
                }
                ScreenParts.controlBar(controlModifier, sourceText, topBarModel, bottomBarModel, leftItems, rightItems, autoDetect, autoSpeak, offline,
                        supportsTranslation, showOriginal, languageLabel, detectAction, speakAction, detectToggleAction, speakToggleAction,
                        swapAction, (Callback) languageLambda, composer, 0);
                // Closes the bar row node, then the replace group opened for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Same wiring as the expanded branch, but the result row and control bar each fill
                // the width and are separated by an 8 gap.
                composer.startReplaceGroup(-481894789);
                boolean canRetry = contains && ((MainUiState) viewState.getValue()).operationState == ready;
                boolean retryInvalid = composer.changed(viewState) | composer.changedInstance(viewModel);
                Object retryLambda = composer.rememberedValue();
                if (retryInvalid || retryLambda == empty) {
                    retryLambda = new RetryAction(viewModel, viewState, (byte) 6);
                    composer.updateRememberedValue(retryLambda);
                }
                ScreenParts.resultRow(fillWidth, translationText, canRetry, sourceText, (Callback) retryLambda, composer, 6);
                Spacers.add(composer, SizeModifiers.height(emptyModifier, 8.0F));
                boolean autoDetect = (Boolean) autoDetectEnabled.getValue();
                boolean autoSpeak = (Boolean) autoSpeakEnabled.getValue();
                boolean supportsTranslation = progress != null ? progress.supportsTranslation : false;
                String languageLabel = LanguageLabels.label(isReversed, languagePair, sourceText);
                boolean detectInvalid = composer.changedInstance(viewModel);
                Object detectLambda = composer.rememberedValue();
                if (detectInvalid || detectLambda == empty) {
                    detectLambda = new StateAction(viewModel, autoDetectEnabled, (byte) 8);
                    composer.updateRememberedValue(detectLambda);
                }
                Function1 detectAction = (Function1) detectLambda;
                boolean speakInvalid = composer.changedInstance(viewModel);
                Object speakLambda = composer.rememberedValue();
                if (speakInvalid || speakLambda == empty) {
                    speakLambda = new StateAction(viewModel, autoSpeakEnabled, (byte) 9);
                    composer.updateRememberedValue(speakLambda);
                }
                Function1 speakAction = (Function1) speakLambda;
                boolean detectToggleInvalid = composer.changedInstance(viewModel);
                Object detectToggleLambda = composer.rememberedValue();
                if (detectToggleInvalid || detectToggleLambda == empty) {
                    detectToggleLambda = new StateAction(viewModel, autoDetectEnabled, (byte) 10);
                    composer.updateRememberedValue(detectToggleLambda);
                }
                Function1 detectToggleAction = (Function1) detectToggleLambda;
                boolean speakToggleInvalid = composer.changedInstance(viewModel);
                Object speakToggleLambda = composer.rememberedValue();
                if (speakToggleInvalid || speakToggleLambda == empty) {
                    speakToggleLambda = new StateAction(viewModel, autoSpeakEnabled, (byte) 11);
                    composer.updateRememberedValue(speakToggleLambda);
                }
                Function1 speakToggleAction = (Function1) speakToggleLambda;
                boolean swapInvalid = composer.changedInstance(viewModel);
                Object swapLambda = composer.rememberedValue();
                if (swapInvalid || swapLambda == empty) {
                    swapLambda = new ViewModelAction(viewModel, (byte) 6);
                    composer.updateRememberedValue(swapLambda);
                }
                Callback swapAction = (Callback) swapLambda;
                boolean languageInvalid = composer.changedBoolean(isReversed) | composer.changedInt(languagePair.ordinal()) | composer.changed(viewState)
                        | composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changedBoolean(isCompact)
                        | composer.changedInstance(displayStyle);
                Object languageLambda = composer.rememberedValue();
                if (languageInvalid || languageLambda == empty) {
                    languageLambda = new LanguageAction(isReversed, viewModel, languagePair, viewState, openRequest, context, displayStyle, isCompact, (byte) 1);
                    composer.updateRememberedValue(languageLambda);
                }
                ScreenParts.controlBar(fillWidth, sourceText, topBarModel, bottomBarModel, leftItems, rightItems, autoDetect, autoSpeak, offline,
                        supportsTranslation, showOriginal, languageLabel, detectAction, speakAction, detectToggleAction, speakToggleAction,
                        swapAction, (Callback) languageLambda, composer, 6);
                // Only the replace group is closed here, because this branch opens no node of its
                // own.
                composer.endGroup(false);
            }
            // Closes the outer column node opened at the start of the executed branch.
            composer.endGroup(true);
        } else {
            // Skipped pass: no nodes are emitted and no remembered values are read or updated.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
