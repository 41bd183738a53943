/*
 * Renders one of several settings and list UI blocks through a single ComposeBlock type whose
 * behaviour is picked by the kind byte, with four untyped slots holding that block's inputs. Each
 * constructor stores its arguments into the slots, and combine casts them back to the types its
 * case expects, so a constructor's slot order must match the casts in the case that reads them.
 * Cases 0, 1, 2 and 7 emit nodes directly: they skip when shouldExecute is false, open nodes with
 * startReusableNode and balance each with endGroup, and cache callback objects in composer slots.
 * The other cases hand their slots to another composable with fixed change flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Type-erased holder for several composable bodies; one instance serves exactly one kind, fixed at
 * construction, and every combine call re-runs that kind's branch.
 */
public final class ContentLambda2 implements ComposeBlock {
    /**
     * Branch selector for combine: 0 to 7 each have a case, and any other value falls through to
     * the settings-screen default branch.
     */
    public final byte kind;
    /**
     * The four arg slots carry no types; each case casts them itself, so a slot filled with the
     * wrong type surfaces as a ClassCastException only when combine runs, not at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Settings-panel constructor for case 7: labels go to arg0, languageCode to arg1, state to
     * arg2 and editor to arg3, which is exactly where that case reads them.
     */
    public ContentLambda2(AdvancedSettingLabels labels, SettingState state, SettingsEditor editor, String languageCode) {
        kind = 7;
        this.arg0 = labels;
        this.arg2 = state;
        this.arg3 = editor;
        this.arg1 = languageCode;
    }

    // Composable body chosen by kind; composerObject is the composer, changedObject the change flags.
    @Override
    public final Object combine(Object composerObject, Object changedObject) {
        // Fields are copied into locals once so every branch reads the same snapshot; each branch
        // ends by returning Unit, so the result carries no data and the caller only relies on the
        // side effects on the composer.
        byte kind = this.kind;
        UiModifier modifier = UiModifier.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0:
                {
                    ArrayList entries = (ArrayList) arg0;
                    String expandedId = (String) arg1;
                    Function1 onToggle = (Function1) arg2;
                    Function1 onCopy = (Function1) arg3;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The second argument is true unless the two low flag bits equal 2, e.g.
                    // changed 2 gives false and changed 0 or 3 gives true; when shouldExecute
                    // returns false the else branch calls skipToGroupEnd instead of emitting
                    // anything.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier listModifier = ContextSwitch.withTag(SizeModifiers.size(UiModifier.INSTANCE, 0.0F, 440.0F, 1), "saved-text-document-list");
                        // Non-short-circuit | means every changed check is called on each pass,
                        // even once an earlier one already reported a change, so the composer sees
                        // the same number of checks every time.
                        boolean invalid = composer.changedInstance(entries) | composer.changed(expandedId) | composer.changed(onToggle) | composer.changed(onCopy);
                        Object content = composer.rememberedValue();
                        // The cached content object is rebuilt when any of the four inputs changed
                        // or the slot is still empty on first composition; otherwise the previous
                        // CompletionHandler is reused as is.
                        if (invalid || content == empty) {
                            CompletionHandler handler = new CompletionHandler(entries, expandedId, onToggle, onCopy, (byte) 5);
                            composer.updateRememberedValue(handler);
                            content = handler;
                        }
                        // The remembered handler is passed in as the Function1 content of the
                        // list, alongside the tagged fixed-size modifier built above.
                        Checks.display(6, 510, null, null, null, composer, null, null, listModifier, null, (Function1) content, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Slot layout matches the kind 1 constructor: onDismiss in arg0, the selected
                    // option in arg1, onSelect in arg2 and the label list in arg3.
                    Function1 onSelect = (Function1) arg2;
                    Function0 onDismiss = (Function0) arg0;
                    FontSizeOption selected = (FontSizeOption) arg1;
                    List labels = (List) arg3;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.COLUMN, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocals();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        NodeConstructor factory = UiNodeCompanion.CONSTRUCTOR;
                        // Node emission order: start a reusable node, create it when the composer
                        // is inserting or reuse the existing one otherwise, then apply policy,
                        // locals, key hash, init and modifier; endGroup(true) further down closes
                        // this column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, UiNodeCompanion.SET_POLICY, columnPolicy);
                        Updater.set(composer, UiNodeCompanion.SET_LOCALS, localMap);
                        Updater.setKeyHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                        Updater.init(composer, UiNodeCompanion.INIT);
                        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, columnModifier);
                        // This group wraps the whole option loop and is closed by endGroup(false)
                        // just before the column's endGroup(true).
                        composer.startGroup(-694744879);
                        // index counts loop passes in step with FontSizeOption.VALUES, and
                        // nextIndex is computed before the body so the increment happens even
                        // though the body reads index.
                        Iterator iterator = FontSizeOption.VALUES.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Guard for an int counter that has wrapped negative past
                            // Integer.MAX_VALUE; throw null ends the branch so the compiler sees
                            // no fall-through.
                            if (index < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            FontSizeOption size = (FontSizeOption) next;
                            UiModifier rowBase = SizeModifiers.size(UiModifier.INSTANCE, 48.0F, 0.0F, 2);
                            // Each row caches its own click object in the next composer slot,
                            // keyed on onSelect, this option's ordinal and onDismiss, so a changed
                            // callback rebuilds every row's lambda.
                            boolean rowInvalid = composer.changed(onSelect) | composer.changedInt(size.ordinal()) | composer.changed(onDismiss);
                            Object rowClick = composer.rememberedValue();
                            if (rowInvalid || rowClick == empty) {
                                // Kind 0 is the row-click variant; the switch below gets kind 1
                                // with the same three inputs.
                                rowClick = new OptionClickLambda(onSelect, size, onDismiss, (byte) 0);
                                composer.updateRememberedValue(rowClick);
                            }
                            // Whole row is clickable with the cached lambda, then padded
                            // horizontally; the row is at least 48 high from rowBase.
                            UiModifier rowModifier = ModifierHelper.withPadding(ClickableModifiers.clickable(rowBase, false, null, (Function0) rowClick, 15), 8.0F, 0.0F, 2);
                            VerticalBias centerVertically = Alignments.centerVertically;
                            RowPolicy rowPolicy = RowPolicies.create(Arrangements.ROW, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                            NodeConstructor rowFactory = UiNodeCompanion.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, UiNodeCompanion.SET_POLICY, rowPolicy);
                            Updater.set(composer, UiNodeCompanion.SET_LOCALS, rowLocals);
                            Updater.setKeyHash(composer, rowKeyHash, UiNodeCompanion.SET_KEY_HASH);
                            Updater.init(composer, UiNodeCompanion.INIT);
                            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, rowMaterialized);
                            // Identity comparison on the FontSizeOption constant decides which switch
                            // shows as on.
                            boolean isSelected = selected == size;
                            // Same keys as the row click, but read from a separate remembered
                            // slot, so the row and the switch each keep their own lambda.
                            boolean toggleInvalid = composer.changed(onSelect) | composer.changedInt(size.ordinal()) | composer.changed(onDismiss);
                            Object toggleClick = composer.rememberedValue();
                            if (toggleInvalid || toggleClick == empty) {
                                toggleClick = new OptionClickLambda(onSelect, size, onDismiss, (byte) 1);
                                composer.updateRememberedValue(toggleClick);
                            }
                            Switches.toggle(isSelected, (Function0) toggleClick, null, false, null, composer, 0);
                            // labels is indexed by FontSizeOption position. It must have at least as
                            // many entries as FontSizeOption.VALUES, in the same order, or get throws.
                            LabelText.draw((String) labels.get(index), HorizontalScope.weight(HorizontalScope.INSTANCE, 1.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 262140);
                            // Second text shows the option size followed by " sp"; the (int) cast
                            // drops any fraction, so a size of 14.5 would read "14 sp".
                            LabelText.draw((int) size.sizeSp + " sp", ModifierHelper.withPadding(modifier, 0.0F, 0.0F, 30.0F, 11), 0L, 0L, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 48, 0, 262140);
                            // Closes this row's node before moving to the next option; index
                            // advances only after the row is fully emitted.
                            composer.endGroup(true);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Slot layout: modifier arg0, state arg1, spacer content arg2, action button
                    // arg3.
                    UiModifier baseModifier = (UiModifier) arg0;
                    SettingState state = (SettingState) arg1;
                    SpacerContent spacerContent = (SpacerContent) arg2;
                    ActionButton actionButton = (ActionButton) arg3;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object labelLambda = composer.rememberedValue();
                        // Created only when the slot is empty, with no change checks, so the
                        // semantics lambda keeps the state object captured on first composition
                        // even if a later call passes a different one.
                        if (labelLambda == empty) {
                            labelLambda = new LabelLambda(state, (byte) 1);
                            composer.updateRememberedValue(labelLambda);
                        }
                        // Semantics are attached through the cached lambda on the caller's
                        // modifier before the box is measured.
                        UiModifier boxModifier = ModifierFunctions.semantics(baseModifier, (Function1) labelLambda);
                        BoxPolicy boxPolicy = BoxPolicies.create(Alignments.boxAlignment, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocals();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        NodeConstructor factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, UiNodeCompanion.SET_POLICY, boxPolicy);
                        Updater.set(composer, UiNodeCompanion.SET_LOCALS, localMap);
                        Updater.setKeyHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                        Updater.init(composer, UiNodeCompanion.INIT);
                        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, boxMaterialized);
                        // Children are emitted in order: the spacer content first, then the action
                        // button, both inside the box node opened above.
                        spacerContent.spacer(composer, 0);
                        Object clickLambda = composer.rememberedValue();
                        // Like the semantics lambda, the click lambda is cached once and never
                        // rebuilt, so it too stays bound to the first state instance.
                        if (clickLambda == empty) {
                            clickLambda = new ClickLambda(state, (byte) 1);
                            composer.updateRememberedValue(clickLambda);
                        }
                        actionButton.render((Function0) clickLambda, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function0 callback = (Function0) arg0;
                    UiModifier itemModifier = (UiModifier) arg1;
                    ValueHolder valueHolder = (ValueHolder) arg2;
                    InstallMeta meta = (InstallMeta) arg3;
                    Composer composer = (Composer) composerObject;
                    // Delegating cases ignore changedObject and pass a constant built by
                    // ChangedFlags.update instead; the slot casts must match how the caller filled
                    // them.
                    ModelRows.item(callback, itemModifier, valueHolder, meta, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 4:
                {
                    String text = (String) arg1;
                    FontSizeOption fontSize = (FontSizeOption) arg0;
                    Function1 onSelect = (Function1) arg2;
                    Callback onDone = (Callback) arg3;
                    Composer composer = (Composer) composerObject;
                    // Forwards to the font-size selector; arg1 holds the text and arg0 the current
                    // option, matching the String-first constructor that stores text in arg1.
                    LanguageSettings.FontSizeSelector(text, fontSize, onSelect, onDone, composer, ChangedFlags.update(3073));
                    return unit;
                }
            case 5:
                {
                    String currentSentence = (String) arg1;
                    Callback onClearQueue = (Callback) arg0;
                    Callback onCopyCurrentSentence = (Callback) arg2;
                    Callback onClearHistory = (Callback) arg3;
                    Composer composer = (Composer) composerObject;
                    // Forwards the sentence text and the three callbacks to the offline-resources
                    // panel with a fixed flag constant.
                    LanguageSettings.OfflineResourcesPanel(currentSentence, onClearQueue, onCopyCurrentSentence, onClearHistory, composer, ChangedFlags.update(3121));
                    return unit;
                }
            case 6:
                {
                    UiModifier listModifier = (UiModifier) arg2;
                    String selectedId = (String) arg1;
                    ArrayList entries = (ArrayList) arg0;
                    ModelCallbacks callbacks = (ModelCallbacks) arg3;
                    Composer composer = (Composer) composerObject;
                    // Slot layout matches the kind 6 constructor: entries arg0, selectedId arg1,
                    // modifier arg2, callbacks arg3.
                    SavedTextList.compose(listModifier, selectedId, entries, callbacks, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    AdvancedSettingLabels labels = (AdvancedSettingLabels) arg0;
                    SettingState state = (SettingState) arg2;
                    SettingsEditor editor = (SettingsEditor) arg3;
                    String languageCode = (String) arg1;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Outer column is fixed at 520 in the second size argument and widened
                        // with a remembered selection value from the composer.
                        UiModifier outerModifier = NodeInvalidator.fillWidth(SizeModifiers.size(modifier, 0.0F, 520.0F, 1), NodeInvalidator.rememberSelection(composer));
                        // Both columns space children 12 apart; the outer node opened here is
                        // closed by the last endGroup(true) of this case.
                        ColumnPolicy outerPolicy = ColumnPolicies.create(new SpacedArrangement(12.0F, new AlignmentLambda((byte) 0)), composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocals();
                        UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
                        NodeConstructor factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Updater callbacks are held in locals and reused for the inner column
                        // node so both nodes get the same five steps in the same order.
                        kotlin.jvm.functions.Function2 setPolicy = UiNodeCompanion.SET_POLICY;
                        Updater.set(composer, setPolicy, outerPolicy);
                        kotlin.jvm.functions.Function2 setLocals = UiNodeCompanion.SET_LOCALS;
                        Updater.set(composer, setLocals, localMap);
                        Integer boxedKeyHash = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        Updater.setKeyHash(composer, boxedKeyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 attach = UiNodeCompanion.INIT;
                        Updater.init(composer, attach);
                        kotlin.jvm.functions.Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
                        Updater.set(composer, setModifier, outerMaterialized);
                        // Inner column nested inside the outer one; it holds the first three
                        // dropdowns and is closed by the endGroup(true) after the pause dropdown.
                        ColumnPolicy innerPolicy = ColumnPolicies.create(new SpacedArrangement(12.0F, new AlignmentLambda((byte) 0)), composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap innerLocals = composer.currentLocals();
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setPolicy, innerPolicy);
                        Updater.set(composer, setLocals, innerLocals);
                        Updater.setKeyHash(composer, innerKeyHash, setKeyHash);
                        Updater.init(composer, attach);
                        Updater.set(composer, setModifier, innerMaterialized);
                        String segmentLabel = labels.forcedSplit;
                        Iterable segmentDurations = DurationOptions.SEGMENT_DURATIONS_MS;
                        // Segment labels divide milliseconds by 1000 with integer division, so
                        // 30000 becomes "30s" and 1500 becomes "1s".
                        ArrayList segmentOptions = new ArrayList<>(bn.X(segmentDurations));
                        Iterator segmentIterator = segmentDurations.iterator();
                        while (segmentIterator.hasNext()) {
                            segmentOptions.add(((Number) segmentIterator.next()).longValue() / 1000L + "s");
                        }
                        // indexOf yields -1 when the stored duration is not in the option list,
                        // and that -1 is passed to the dropdown unchanged.
                        int segmentIndex = DurationOptions.SEGMENT_DURATIONS_MS.indexOf(((AdvancedSettings) state.getValue()).segmentDurationMs);
                        // All five setting callbacks use the same keys, state and editor, and
                        // differ only in the SettingChangeLambda kind byte: 0 segment, 1
                        // sensitivity, 2 pause, 3 stop, 4 debug.
                        boolean segmentInvalid = composer.changed(state) | composer.changedInstance(editor);
                        Object onSegmentChange = composer.rememberedValue();
                        if (segmentInvalid || onSegmentChange == empty) {
                            onSegmentChange = new SettingChangeLambda(editor, state, (byte) 0);
                            composer.updateRememberedValue(onSegmentChange);
                        }
                        SettingsUi.dropdown(segmentLabel, segmentOptions, segmentIndex, (Function1) onSegmentChange, composer, 0);
                        String sensitivityLabel = labels.sensitivity;
                        java.util.List levels;
                        ArrayList levelNames = new ArrayList<>(bn.X(levels = SensitivityLevel.ALL));
                        for (SensitivityLevel level : (Iterable<SensitivityLevel>) levels) {
                            // Level names in the selected language; Chinese is the fallback
                            int codeHash = languageCode.hashCode();
                            List levelTexts;
                            // The hash constants equal String.hashCode of the codes tested by
                            // equals: "de" is 100*31+101 = 3201, "en" 3241, "es" 3246, "fr" 3276,
                            // "ja" 3383; equals rules out collisions, a null code throws here, and
                            // the lookup is repeated for every level.
                            if (codeHash != 3201) {
                                if (codeHash != 3241) {
                                    if (codeHash != 3246) {
                                        if (codeHash != 3276) {
                                            if (codeHash != 3383) {
                                                if (codeHash == 106935917 && languageCode.equals("pt-PT")) {
                                                    levelTexts = ListFactory.listOf(new String[]{"Muito baixa", "Baixa", "Padr\u00e3o",
                                                            "Alta", "Muito alta"});
                                                } else {
                                                    levelTexts = ListFactory.listOf(new String[]{"\u6781\u4f4e", "\u4f4e", "\u6807\u51c6",
                                                            "\u9ad8", "\u6781\u9ad8"});
                                                }
                                            } else if (languageCode.equals("ja")) {
                                                levelTexts = ListFactory.listOf(new String[]{"\u3068\u3066\u3082\u4f4e\u3044",
                                                        "\u4f4e\u3044", "\u6a19\u6e96", "\u9ad8\u3044",
                                                        "\u3068\u3066\u3082\u9ad8\u3044"});
                                            } else {
                                                levelTexts = ListFactory.listOf(new String[]{"\u6781\u4f4e", "\u4f4e", "\u6807\u51c6",
                                                        "\u9ad8", "\u6781\u9ad8"});
                                            }
                                        } else if (languageCode.equals("fr")) {
                                            levelTexts = ListFactory.listOf(new String[]{"Tr\u00e8s faible", "Faible", "Standard",
                                                    "\u00c9lev\u00e9e", "Tr\u00e8s \u00e9lev\u00e9e"});
                                        } else {
                                            levelTexts = ListFactory.listOf(new String[]{"\u6781\u4f4e", "\u4f4e", "\u6807\u51c6",
                                                    "\u9ad8", "\u6781\u9ad8"});
                                        }
                                    } else if (languageCode.equals("es")) {
                                        levelTexts = ListFactory.listOf(new String[]{"Muy baja", "Baja", "Est\u00e1ndar", "Alta",
                                                "Muy alta"});
                                    } else {
                                        levelTexts = ListFactory.listOf(new String[]{"\u6781\u4f4e", "\u4f4e", "\u6807\u51c6", "\u9ad8",
                                                "\u6781\u9ad8"});
                                    }
                                } else if (languageCode.equals("en")) {
                                    levelTexts = ListFactory.listOf(new String[]{"Very low", "Low", "Standard", "High", "Very high"});
                                } else {
                                    levelTexts = ListFactory.listOf(new String[]{"\u6781\u4f4e", "\u4f4e", "\u6807\u51c6", "\u9ad8",
                                            "\u6781\u9ad8"});
                                }
                            } else if (languageCode.equals("de")) {
                                levelTexts = ListFactory.listOf(new String[]{"Sehr niedrig", "Niedrig", "Standard", "Hoch", "Sehr hoch"});
                            } else {
                                levelTexts = ListFactory.listOf(new String[]{"\u6781\u4f4e", "\u4f4e", "\u6807\u51c6", "\u9ad8",
                                        "\u6781\u9ad8"});
                            }
                            // Each table has five names picked by ordinal, so a level with ordinal
                            // 5 or more throws IndexOutOfBoundsException.
                            levelNames.add((String) levelTexts.get(level.ordinal()));
                        }
                        // Like the segment index, this is -1 when the stored sensitivity is not in
                        // SensitivityLevel.ALL.
                        int levelIndex = levels.indexOf(((AdvancedSettings) state.getValue()).sensitivity);
                        boolean levelInvalid = composer.changed(state) | composer.changedInstance(editor);
                        Object onLevelChange = composer.rememberedValue();
                        if (levelInvalid || onLevelChange == empty) {
                            onLevelChange = new SettingChangeLambda(editor, state, (byte) 1);
                            composer.updateRememberedValue(onLevelChange);
                        }
                        SettingsUi.dropdown(sensitivityLabel, levelNames, levelIndex, (Function1) onLevelChange, composer, 0);
                        String pauseLabel = labels.sentencePause;
                        Iterable pauseDurations = DurationOptions.SENTENCE_PAUSES_MS;
                        ArrayList pauseOptions = new ArrayList<>(bn.X(pauseDurations));
                        Iterator pauseIterator = pauseDurations.iterator();
                        while (pauseIterator.hasNext()) {
                            // Pause values keep their milliseconds unchanged, so 300 shows as
                            // "300ms".
                            pauseOptions.add(((Number) pauseIterator.next()).longValue() + "ms");
                        }
                        int pauseIndex = DurationOptions.SENTENCE_PAUSES_MS.indexOf(((AdvancedSettings) state.getValue()).sentencePauseMs);
                        boolean pauseInvalid = composer.changed(state) | composer.changedInstance(editor);
                        Object onPauseChange = composer.rememberedValue();
                        if (pauseInvalid || onPauseChange == empty) {
                            onPauseChange = new SettingChangeLambda(editor, state, (byte) 2);
                            composer.updateRememberedValue(onPauseChange);
                        }
                        SettingsUi.dropdown(pauseLabel, pauseOptions, pauseIndex, (Function1) onPauseChange, composer, 0);
                        // Closes the inner column; the no-speech dropdown and the debug column
                        // that follow become direct children of the outer column.
                        composer.endGroup(true);
                        String stopLabel = labels.noSpeechStop;
                        Iterable stopSeconds = SilenceOptions.SECONDS;
                        ArrayList stopOptions = new ArrayList<>(bn.X(stopSeconds));
                        for (Number number : (Iterable<Number>) stopSeconds) {
                            int seconds = number.intValue();
                            // Zero is shown as a localized "never" text through UiStrings.localize
                            // with three language variants; any other value shows as whole
                            // seconds, e.g. 10 gives "10s".
                            stopOptions.add(seconds == 0 ? UiStrings.localize(languageCode, "\u4ece\u4e0d", "Never", "Nunca") : seconds + "s");
                        }
                        // Again -1 when the stored seconds value is not among
                        // SilenceOptions.SECONDS.
                        int stopIndex = SilenceOptions.SECONDS.indexOf(((AdvancedSettings) state.getValue()).noSpeechStopSeconds);
                        boolean stopInvalid = composer.changed(state) | composer.changedInstance(editor);
                        Object onStopChange = composer.rememberedValue();
                        if (stopInvalid || onStopChange == empty) {
                            onStopChange = new SettingChangeLambda(editor, state, (byte) 3);
                            composer.updateRememberedValue(onStopChange);
                        }
                        SettingsUi.dropdown(stopLabel, stopOptions, stopIndex, (Function1) onStopChange, composer, 0);
                        ColumnPolicy debugColumnPolicy = ColumnPolicies.create(Arrangements.COLUMN, composer, 0);
                        int debugKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap debugLocals = composer.currentLocals();
                        UiModifier debugMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeConstructor debugFactory = UiNodeCompanion.CONSTRUCTOR;
                        // Debug column node, child of the outer column; the switch row inside it
                        // reuses the same factory and updater locals.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(debugFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 debugSetPolicy = UiNodeCompanion.SET_POLICY;
                        Updater.set(composer, debugSetPolicy, debugColumnPolicy);
                        kotlin.jvm.functions.Function2 debugSetLocals = UiNodeCompanion.SET_LOCALS;
                        Updater.set(composer, debugSetLocals, debugLocals);
                        Integer boxedDebugKeyHash = debugKeyHash;
                        kotlin.jvm.functions.Function2 debugSetKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        Updater.setKeyHash(composer, boxedDebugKeyHash, debugSetKeyHash);
                        kotlin.jvm.functions.Function1 debugAttach = UiNodeCompanion.INIT;
                        Updater.init(composer, debugAttach);
                        kotlin.jvm.functions.Function2 debugSetModifier = UiNodeCompanion.SET_MODIFIER;
                        Updater.set(composer, debugSetModifier, debugMaterialized);
                        UiModifier switchRowBase = SizeModifiers.size(modifier, 48.0F, 0.0F, 2);
                        // Row spaces children 8 apart and centers them vertically; its modifier
                        // sets the same 48 minimum as the font-size rows.
                        RowPolicy switchRowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, new AlignmentLambda((byte) 0)), Alignments.centerVertically, composer, 48);
                        int switchRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap switchRowLocals = composer.currentLocals();
                        UiModifier switchRowMaterialized = ModifierMaterializer.materialize(composer, switchRowBase);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(debugFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, debugSetPolicy, switchRowPolicy);
                        Updater.set(composer, debugSetLocals, switchRowLocals);
                        Updater.setKeyHash(composer, switchRowKeyHash, debugSetKeyHash);
                        Updater.init(composer, debugAttach);
                        Updater.set(composer, debugSetModifier, switchRowMaterialized);
                        // Label text uses the caption style read from the theme-tokens local.
                        LabelText.draw(labels.debugVisibility, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, ((ThemeTokens) composer.consume(Theme.localThemeTokens)).caption, composer, 0, 27648,
                                106494);
                        UiModifier switchModifier = DescriptorFactory.fraction(modifier, 0.75F);
                        boolean debugVisible = ((AdvancedSettings) state.getValue()).debugVisible;
                        // Enabled colours come straight from the colours local; each disabled
                        // colour resolves a token, applies a fixed SettingsUi alpha, then blends
                        // with the local's alpha value, with SECONDARY_ALPHA shared by secondary,
                        // on-surface and accent.
                        long transparent = Constants.TRANSPARENT;
                        LocalKey colorsKey = StateKeys.colors;
                        long primary = ((StorageInfo) composer.consume(colorsKey)).primary;
                        long secondary = ((StorageInfo) composer.consume(colorsKey)).secondary;
                        long tertiary = ((StorageInfo) composer.consume(colorsKey)).tertiary;
                        long onSurface = ((StorageInfo) composer.consume(colorsKey)).onSurface;
                        long surface = ((StorageInfo) composer.consume(colorsKey)).surface;
                        long primaryToken = StateKeys.resolveColor(SettingsUi.PRIMARY_KEY, composer);
                        long disabledPrimary = ColorUtils.blend(Constants.withAlpha(SettingsUi.PRIMARY_ALPHA, primaryToken), ((StorageInfo) composer.consume(colorsKey)).alpha);
                        long secondaryToken = StateKeys.resolveColor(SettingsUi.SECONDARY_KEY, composer);
                        float secondaryAlpha = SettingsUi.SECONDARY_ALPHA;
                        long disabledSecondary = ColorUtils.blend(Constants.withAlpha(secondaryAlpha, secondaryToken), ((StorageInfo) composer.consume(colorsKey)).alpha);
                        long tertiaryToken = StateKeys.resolveColor(SettingsUi.TERTIARY_KEY, composer);
                        long disabledTertiary = ColorUtils.blend(Constants.withAlpha(SettingsUi.TERTIARY_ALPHA, tertiaryToken), ((StorageInfo) composer.consume(colorsKey)).alpha);
                        long surfaceToken = StateKeys.resolveColor(SettingsUi.SURFACE_KEY, composer);
                        long disabledSurface = ColorUtils.blend(Constants.withAlpha(SettingsUi.SURFACE_ALPHA, surfaceToken), ((StorageInfo) composer.consume(colorsKey)).alpha);
                        long disabledOnSurface = ColorUtils.blend(Constants.withAlpha(secondaryAlpha, StateKeys.resolveColor(SettingsUi.ON_SURFACE_KEY, composer)), ((StorageInfo) composer.consume(colorsKey)).alpha);
                        long disabledAccent = ColorUtils.blend(Constants.withAlpha(secondaryAlpha, StateKeys.resolveColor(SettingsUi.ACCENT_KEY, composer)), ((StorageInfo) composer.consume(colorsKey)).alpha);
                        long hintToken = StateKeys.resolveColor(SettingsUi.HINT_KEY, composer);
                        long disabledHint = ColorUtils.blend(Constants.withAlpha(SettingsUi.HINT_ALPHA, hintToken), ((StorageInfo) composer.consume(colorsKey)).alpha);
                        // Sixteen positional colours with transparent in four slots; the argument
                        // order is the only thing tying each value to its role in SwitchColors.
                        SwitchColors switchColors = new SwitchColors(transparent, primary, transparent, secondary, transparent, tertiary, surface, onSurface, disabledPrimary, disabledSecondary, transparent, disabledTertiary, disabledSurface, disabledOnSurface, disabledAccent, disabledHint);
                        boolean debugInvalid = composer.changed(state) | composer.changedInstance(editor);
                        Object onDebugChange = composer.rememberedValue();
                        if (debugInvalid || onDebugChange == empty) {
                            onDebugChange = new SettingChangeLambda(editor, state, (byte) 4);
                            composer.updateRememberedValue(onDebugChange);
                        }
                        // Switch reflects debugVisible from the current settings value and reports
                        // changes through the kind 4 setting lambda.
                        ToggleSwitch.render(debugVisible, (Function1) onDebugChange, switchModifier, Checks.thumbContent, false, switchColors, composer, 3456);
                        // Three closes in order: the switch row, the debug column, then the outer
                        // column opened at the start of this case.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Every kind outside 0 to 7 lands here, so a mistyped kind casts its slots as
                    // the main settings screen's inputs.
                    MainUiState mainUiState = (MainUiState) arg0;
                    Function0 onFirst = (Function0) arg1;
                    Function1 onChange = (Function1) arg2;
                    Function0 onSecond = (Function0) arg3;
                    Composer composer = (Composer) composerObject;
                    SettingsUi.showSettings(mainUiState, onFirst, onChange, onSecond, composer, ChangedFlags.update(57));
                    return unit;
                }
        }
    }

    /**
     * Kind 6 constructor; the changed argument is not stored, and the slot order matches case 6's
     * casts.
     */
    public ContentLambda2(UiModifier listModifier, String selectedId, ArrayList entries, ModelCallbacks callbacks, int changed) {
        kind = 6;
        this.arg2 = listModifier;
        this.arg1 = selectedId;
        this.arg0 = entries;
        this.arg3 = callbacks;
    }

    /**
     * Generic constructor whose kind comes from the caller; the function always lands in arg2.
     */
    public ContentLambda2(Object first, Object second, kotlin.Function function, Object third, byte kind) {
        this.kind = kind;
        arg0 = first;
        arg1 = second;
        arg2 = function;
        arg3 = third;
    }

    /**
     * Fully untyped variant; the caller must put each value in the slot its kind's case casts
     * from.
     */
    public ContentLambda2(Object first, Object second, Object third, Object fourth, int changed, byte kind) {
        this.kind = kind;
        arg0 = first;
        arg1 = second;
        arg2 = third;
        arg3 = fourth;
    }

    /**
     * Text goes to arg1 and the first value to arg0, the layout case 4 reads for its text and font
     * size.
     */
    public ContentLambda2(String text, Object first, kotlin.Function function, Function0 callback, int changed, byte kind) {
        this.kind = kind;
        arg1 = text;
        arg0 = first;
        arg2 = function;
        arg3 = callback;
    }

    /**
     * Kind 1 constructor; the label list in arg3 must line up with FontSizeOption.VALUES as that
     * case reads it.
     */
    public ContentLambda2(Function1 onSelect, Function0 onDismiss, FontSizeOption selected, List labels) {
        kind = 1;
        this.arg2 = onSelect;
        this.arg0 = onDismiss;
        this.arg1 = selected;
        this.arg3 = labels;
    }
}
