/*
 * Builds a two- or three-pane translation layout inside a constrained scope: an original-text
 * panel, a divider and a translation panel. When customWeights is set, a second divider and an
 * alternatives panel follow. The constructor only captures configuration, and invoke does all the
 * work, receiving the scope, the composer and a change bit mask. The horizontal flag picks a row
 * or a column, and with it the axis used to size the dividers. Each callback handed to a panel is
 * wrapped once, kept in a remembered slot of the composer, and rebuilt only when a value it
 * captures changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A Function3 whose three arguments are a ConstrainedScope, a Composer and a boxed Integer of
 * change bits. invoke always returns Unit.
 */
public final class TranslationPairComposable implements Function3 {
    /**
     * Source of all text, segments, states, flags and alternatives shown. invoke reads it at the
     * start of every call, so it must not be null.
     */
    public final PaneContent entry;
    /**
     * True lays the panes out in a row and measures the available width. False uses a column and
     * the available height.
     */
    public final boolean horizontal;
    /**
     * Each unit subtracts 32 dp from the available length before the divider size is computed.
     */
    public final int marginCount;
    /**
     * When true, the pane weights come from weights and the alternatives pane is shown. When
     * false, splitFraction divides the space between two panes.
     */
    public final boolean customWeights;
    /**
     * Read at indexes 0, 1 and 2, but only when customWeights is true. It then needs at least
     * three Number entries, and a shorter list throws IndexOutOfBoundsException.
     */
    public final List weights;
    /**
     * Weight of the original pane when custom weights are off. The translation pane gets 1 minus
     * this value.
     */
    public final float splitFraction;
    /**
     * Spacing applied to the modifier of the original pane only.
     */
    public final EdgeSpacing originalSpacing;
    public final String originalHint;
    public final PanelStyle originalStyle;
    /**
     * Wrapped separately for each text panel, so one handler serves both the original and the
     * translation pane.
     */
    public final Function1 onPanelEvent;
    /**
     * Each of the three text actions is bound once to originalText and once to translatedText.
     */
    public final BinaryFunction primaryTextAction;
    public final BinaryFunction secondaryTextAction;
    public final BinaryFunction tertiaryTextAction;
    public final Function1 onPanelChange;
    /**
     * Passed only to the original panel; the translation panel gets null in its place.
     */
    public final Function1 originalExtra;
    /**
     * The three onOriginal callbacks go to the original panel unwrapped. The translation panel
     * gets null for all three.
     */
    public final Function0 onOriginalPrimary;
    public final Function0 onOriginalSecondary;
    public final Function0 onOriginalTertiary;
    /**
     * Both shared options are passed unchanged to both text panels.
     */
    public final boolean sharedOptionPrimary;
    public final boolean sharedOptionSecondary;
    /**
     * Wrapped together with the computed divider size before each row or column divider is drawn.
     */
    public final Function3 dividerContent;
    public final Function0 onDividerAction;
    public final String translationHint;
    public final PanelStyle translationStyle;
    public final Function1 onTranslationExtra;
    /**
     * Used only by the alternatives pane, which appears only when customWeights is true.
     */
    public final AlternativesHandler alternativesHandler;

    public TranslationPairComposable(PaneContent entry, boolean horizontal, int marginCount, boolean customWeights,
            List weights, float splitFraction, EdgeSpacing originalSpacing, String originalHint,
            PanelStyle originalStyle, Function1 onPanelEvent, BinaryFunction primaryTextAction,
            BinaryFunction secondaryTextAction, BinaryFunction tertiaryTextAction, Function1 onPanelChange,
            Function1 originalExtra, Function0 onOriginalPrimary, Function0 onOriginalSecondary,
            Function0 onOriginalTertiary, boolean sharedOptionPrimary, boolean sharedOptionSecondary,
            Function3 dividerContent, Function0 onDividerAction, String translationHint, PanelStyle translationStyle,
            Function1 onTranslationExtra, AlternativesHandler alternativesHandler) {
        // Stores every argument as given, with no checks. A bad weights list or a null entry shows
        // up only when invoke reads it.
        this.entry = entry;
        this.horizontal = horizontal;
        this.marginCount = marginCount;
        this.customWeights = customWeights;
        this.weights = weights;
        this.splitFraction = splitFraction;
        this.originalSpacing = originalSpacing;
        this.originalHint = originalHint;
        this.originalStyle = originalStyle;
        this.onPanelEvent = onPanelEvent;
        this.primaryTextAction = primaryTextAction;
        this.secondaryTextAction = secondaryTextAction;
        this.tertiaryTextAction = tertiaryTextAction;
        this.onPanelChange = onPanelChange;
        this.originalExtra = originalExtra;
        this.onOriginalPrimary = onOriginalPrimary;
        this.onOriginalSecondary = onOriginalSecondary;
        this.onOriginalTertiary = onOriginalTertiary;
        this.sharedOptionPrimary = sharedOptionPrimary;
        this.sharedOptionSecondary = sharedOptionSecondary;
        this.dividerContent = dividerContent;
        this.onDividerAction = onDividerAction;
        this.translationHint = translationHint;
        this.translationStyle = translationStyle;
        this.onTranslationExtra = onTranslationExtra;
        this.alternativesHandler = alternativesHandler;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object content, Object composerArg, Object changedArg) {
        // Entry fields are copied into locals before the skip check, so a null entry throws even
        // when composition would be skipped.
        PaneContent entry = this.entry;
        ArrayList alternatives = entry.alternatives;
        String originalNote = entry.originalNote;
        List originalSegments = entry.originalSegments;
        String translatedText = entry.translatedText;
        String originalText = entry.originalText;
        ConstrainedScope scope = (ConstrainedScope) content;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the change mask is null.
        int changed = (Integer) changedArg;
        // Forces a NullPointerException on a null scope before its constraints are read.
        scope.getClass();
        long constraints = scope.constraints;
        // Bits 2 and 4 describe the scope. If the caller set neither, the composer is asked, and
        // the mask gets 4 if the scope changed or 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16, and the second argument is false only when the result
        // is exactly 18. Example: changed = 18 gives false, and changed = 4 gives 0, so true. When
        // shouldCompose returns false, skipToGroupEnd runs in place of the whole body.
        if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
            // Two densities are used here. The scope density converts the constraint to dp, and
            // this composition-local density converts the result back to pixels.
            Density localDensity = (Density) composer.consume(Locals.DENSITY);
            Density scopeDensity = scope.density;
            boolean horizontal = this.horizontal;
            // Stays positive infinity when the layout axis is unbounded, so no constraint limits
            // the divider size.
            float available = Float.POSITIVE_INFINITY;
            // Row layouts measure against the maximum width and column layouts against the maximum
            // height, each only if that side is bounded.
            if (horizontal) {
                if (ConstraintBits.hasBoundedWidth(constraints)) {
                    available = scopeDensity.toDp(ConstraintBits.maxWidth(constraints));
                }
            } else if (ConstraintBits.hasBoundedHeight(constraints)) {
                available = scopeDensity.toDp(ConstraintBits.maxHeight(constraints));
            }
            // Example: a bounded width of 400 dp with marginCount 2 gives 400 - 64 = 336 dp, which
            // the local density then converts to pixels.
            float scaled = localDensity.toPx(available - 32.0F * marginCount);
            // Any converted value below 1 is raised to 1, so the divider size is never below 1
            // even when the margins use up the space.
            float dividerSize = scaled < 1.0F ? 1.0F : scaled;
            String language = entry.uiLanguage;
            // Each rememberedValue result is compared with this marker to find a slot that has
            // never held a value. Such a slot forces its wrapper to be created on first
            // composition.
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (horizontal) {
                // Opens the group for the row branch, whose key differs from the column branch's
                // key. The three endGroup calls at the end of this branch must balance it.
                composer.startGroup(-1069338399);
                UiModifier fill = SizeModifiers.FILL;
                // The row policy is built from the row arrangement and a vertical alignment. The
                // column branch passes only an arrangement.
                RowPolicy rowPolicy = RowPolicies.create(Arrangements.ROW, Alignments.ROW_VERTICAL, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocals();
                UiModifier containerModifier = ModifierMaterializer.materialize(composer, fill);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                // A node is created only while the composer is inserting; otherwise the existing
                // node at this position is reused. The Updater calls below then apply policy,
                // locals, key hash, init and modifier to that node, in that order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, UiNodeCompanion.SET_POLICY, rowPolicy);
                Updater.set(composer, UiNodeCompanion.SET_LOCALS, locals);
                Updater.setKeyHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                Updater.init(composer, UiNodeCompanion.INIT);
                Updater.set(composer, UiNodeCompanion.SET_MODIFIER, containerModifier);
                // Example: with custom weights off and splitFraction 0.4, the panes get 0.4 and
                // 0.6. With weights [2, 3, 1], the original, translation and alternatives panes
                // get 2, 3 and 1.
                float originalWeight = customWeights ? ((Number) weights.get(0)).floatValue() : splitFraction;
                HorizontalScope rowScope = HorizontalScope.INSTANCE;
                UiModifier originalModifier = LayoutModifiers.applySpacing(HorizontalScope.weight(rowScope, originalWeight),
                        originalSpacing);
                // The title is picked from three localized candidates by the UI language of the
                // entry.
                String originalTitle = Localizer.select(language, "\u539f\u6587", "Original", "Original");
                String originalLanguage = entry.uiLanguage;
                byte originalState = entry.originalState;
                boolean originalFlag = entry.originalFlag;
                boolean originalOption = entry.originalOption;
                // The wrapper is rebuilt only when onPanelEvent changes or the slot is empty, so
                // the panel gets the same callback instance across recompositions. Each
                // rememberedValue call reads the next slot, so these blocks must run in the same
                // order on every call.
                boolean originalEventChanged = composer.changed(onPanelEvent);
                Object originalEvent = composer.rememberedValue();
                if (originalEventChanged || originalEvent == empty) {
                    // Each wrapper call site passes its own byte tag, and the tags differ between
                    // the panels and between the row and column branches. Keep each tag paired
                    // with its site when editing.
                    originalEvent = new FunctionAdapter(onPanelEvent, (byte) 7);
                    composer.updateRememberedValue(originalEvent);
                }
                Function0 originalEventCallback = (Function0) originalEvent;
                // The non-short-circuit | makes both changed calls run every time, so the wrapper
                // is rebuilt when either the action or the original text differs.
                boolean originalPrimaryChanged = composer.changed(primaryTextAction) | composer.changed(originalText);
                Object originalPrimary = composer.rememberedValue();
                if (originalPrimaryChanged || originalPrimary == empty) {
                    // Binds the primary action to the original text. The secondary and tertiary
                    // actions below follow the same pattern with their own tags.
                    originalPrimary = new LabelledDisplayAction(primaryTextAction, originalText, (byte) 1);
                    composer.updateRememberedValue(originalPrimary);
                }
                Function0 originalPrimaryCallback = (Function0) originalPrimary;
                boolean originalSecondaryChanged = composer.changed(secondaryTextAction) | composer.changed(originalText);
                Object originalSecondary = composer.rememberedValue();
                if (originalSecondaryChanged || originalSecondary == empty) {
                    originalSecondary = new LabelledDisplayAction(secondaryTextAction, originalText, (byte) 4);
                    composer.updateRememberedValue(originalSecondary);
                }
                Function0 originalSecondaryCallback = (Function0) originalSecondary;
                boolean originalTertiaryChanged = composer.changed(tertiaryTextAction) | composer.changed(originalText);
                Object originalTertiary = composer.rememberedValue();
                if (originalTertiaryChanged || originalTertiary == empty) {
                    originalTertiary = new LabelledDisplayAction(tertiaryTextAction, originalText, (byte) 5);
                    composer.updateRememberedValue(originalTertiary);
                }
                Function0 originalTertiaryCallback = (Function0) originalTertiary;
                boolean originalChangeChanged = composer.changed(onPanelChange);
                Object originalChange = composer.rememberedValue();
                if (originalChangeChanged || originalChange == empty) {
                    // The change handler gets its own wrapper, rebuilt only when onPanelChange
                    // differs.
                    originalChange = new FunctionAdapter(onPanelChange, (byte) 5);
                    composer.updateRememberedValue(originalChange);
                }
                // The original panel receives segments, note, flag, option, the extra handler and
                // the three onOriginal callbacks directly. It passes true where the translation
                // panel passes false, and null for the pair of translation extras.
                TranslationPanels.textPanel(originalModifier, originalTitle, originalLanguage, originalText, null,
                        originalSegments, originalHint, originalState, originalStyle, originalEventCallback,
                        originalPrimaryCallback, originalSecondaryCallback, originalTertiaryCallback,
                        (Function0) originalChange, originalFlag, originalNote, originalOption, originalExtra,
                        onOriginalPrimary, onOriginalSecondary, onOriginalTertiary, true, sharedOptionPrimary,
                        sharedOptionSecondary, null, null, composer, 0, 50331664);
                // Keyed on both the divider content and the computed size, so a change in the
                // available length rebuilds the divider wrapper.
                boolean dividerChanged = composer.changed(dividerContent) | composer.changedValue(dividerSize);
                Object divider = composer.rememberedValue();
                if (dividerChanged || divider == empty) {
                    divider = new DividerContent(dividerContent, dividerSize, (byte) 2);
                    composer.updateRememberedValue(divider);
                }
                // The row divider gets the shared onDividerAction unwrapped.
                TranslationPanels.rowDivider((Function1) divider, onDividerAction, composer, 0);
                // The translation weight is weights[1] with custom weights, else 1 -
                // splitFraction. Unlike the original pane, it gets no extra spacing.
                UiModifier translationModifier = HorizontalScope.weight(rowScope,
                        customWeights ? ((Number) weights.get(1)).floatValue() : 1.0F - splitFraction);
                // The title is chosen the same way as the original one, from a separate set of
                // three candidates.
                String translationTitle = Localizer.select(language, "\u8bd1\u6587", "Translation", "Tradu\u00e7\u00e3o");
                String translationLanguage = entry.uiLanguage;
                byte translationState = entry.translationState;
                SegmentMatch translationExtras = entry.translationExtras;
                // onPanelEvent is checked again because this wrapper has its own remembered slot
                // and a different tag from the original panel's wrapper.
                boolean translationEventChanged = composer.changed(onPanelEvent);
                Object translationEvent = composer.rememberedValue();
                if (translationEventChanged || translationEvent == empty) {
                    translationEvent = new FunctionAdapter(onPanelEvent, (byte) 6);
                    composer.updateRememberedValue(translationEvent);
                }
                Function0 translationEventCallback = (Function0) translationEvent;
                boolean translationPrimaryChanged = composer.changed(primaryTextAction) | composer.changed(translatedText);
                Object translationPrimary = composer.rememberedValue();
                if (translationPrimaryChanged || translationPrimary == empty) {
                    translationPrimary = new LabelledDisplayAction(primaryTextAction, translatedText, (byte) 6);
                    composer.updateRememberedValue(translationPrimary);
                }
                Function0 translationPrimaryCallback = (Function0) translationPrimary;
                boolean translationSecondaryChanged = composer.changed(secondaryTextAction)
                        | composer.changed(translatedText);
                Object translationSecondary = composer.rememberedValue();
                if (translationSecondaryChanged || translationSecondary == empty) {
                    translationSecondary = new LabelledDisplayAction(secondaryTextAction, translatedText, (byte) 7);
                    composer.updateRememberedValue(translationSecondary);
                }
                Function0 translationSecondaryCallback = (Function0) translationSecondary;
                boolean translationTertiaryChanged = composer.changed(tertiaryTextAction)
                        | composer.changed(translatedText);
                Object translationTertiary = composer.rememberedValue();
                if (translationTertiaryChanged || translationTertiary == empty) {
                    translationTertiary = new LabelledDisplayAction(tertiaryTextAction, translatedText, (byte) 8);
                    composer.updateRememberedValue(translationTertiary);
                }
                Function0 translationTertiaryCallback = (Function0) translationTertiary;
                boolean translationChangeChanged = composer.changed(onPanelChange);
                Object translationChange = composer.rememberedValue();
                if (translationChangeChanged || translationChange == empty) {
                    translationChange = new FunctionAdapter(onPanelChange, (byte) 8);
                    composer.updateRememberedValue(translationChange);
                }
                // The translation panel gets null segments, note and original callbacks, and false
                // for the original-only flags. It does receive translationExtras and
                // onTranslationExtra.
                TranslationPanels.textPanel(translationModifier, translationTitle, translationLanguage, translatedText,
                        null, null, translationHint, translationState, translationStyle, translationEventCallback,
                        translationPrimaryCallback, translationSecondaryCallback, translationTertiaryCallback,
                        (Function0) translationChange, false, null, false, null, null, null, null, false,
                        sharedOptionPrimary, sharedOptionSecondary, translationExtras, onTranslationExtra, composer, 0,
                        2080816);
                // Only custom weights add a second divider and the alternatives pane, sized by
                // weights[2]. The else branch still opens a group with a different key, so the
                // endGroup calls that follow stay balanced in both cases.
                if (customWeights) {
                    composer.startGroup(1961714697);
                    boolean secondDividerChanged = composer.changed(dividerContent) | composer.changedValue(dividerSize);
                    Object secondDivider = composer.rememberedValue();
                    if (secondDividerChanged || secondDivider == empty) {
                        // A separate remembered slot and tag from the first divider, though keyed
                        // on the same inputs.
                        secondDivider = new DividerContent(dividerContent, dividerSize, (byte) 3);
                        composer.updateRememberedValue(secondDivider);
                    }
                    TranslationPanels.rowDivider((Function1) secondDivider, onDividerAction, composer, 0);
                    // The alternatives pane gets the entry's UI language, its alternatives list
                    // and the handler.
                    TranslationPanels.alternativesPanel(
                            HorizontalScope.weight(rowScope, ((Number) weights.get(2)).floatValue()), entry.uiLanguage,
                            alternatives, alternativesHandler, composer, 0);
                } else {
                    composer.startGroup(1955520215);
                }
                // Closes, in order, the inner optional group, the reusable row node and the outer
                // row group. Changing this order or count leaves the groups unbalanced.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The column branch mirrors the row branch step for step. It differs in group
                // keys, wrapper tags, the column policy, vertical weights and columnDivider.
                composer.startGroup(-1065881806);
                UiModifier fill = SizeModifiers.FILL;
                // The column policy takes only an arrangement and no alignment.
                ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.COLUMN, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocals();
                UiModifier containerModifier = ModifierMaterializer.materialize(composer, fill);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, UiNodeCompanion.SET_POLICY, columnPolicy);
                Updater.set(composer, UiNodeCompanion.SET_LOCALS, locals);
                Updater.setKeyHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
                Updater.init(composer, UiNodeCompanion.INIT);
                Updater.set(composer, UiNodeCompanion.SET_MODIFIER, containerModifier);
                // Same weight rule as the row branch, applied through VerticalWeights.
                float originalWeight = customWeights ? ((Number) weights.get(0)).floatValue() : splitFraction;
                VerticalScope columnScope = VerticalScope.INSTANCE;
                UiModifier originalModifier = LayoutModifiers.applySpacing(
                        VerticalWeights.weight(columnScope, originalWeight), originalSpacing);
                String originalTitle = Localizer.select(language, "\u539f\u6587", "Original", "Original");
                String originalLanguage = entry.uiLanguage;
                byte originalState = entry.originalState;
                boolean originalFlag = entry.originalFlag;
                boolean originalOption = entry.originalOption;
                // The remember blocks run in the same order as in the row branch. Their tags
                // differ, so each site keeps its own wrapper.
                boolean originalEventChanged = composer.changed(onPanelEvent);
                Object originalEvent = composer.rememberedValue();
                if (originalEventChanged || originalEvent == empty) {
                    originalEvent = new FunctionAdapter(onPanelEvent, (byte) 9);
                    composer.updateRememberedValue(originalEvent);
                }
                Function0 originalEventCallback = (Function0) originalEvent;
                boolean originalPrimaryChanged = composer.changed(primaryTextAction) | composer.changed(originalText);
                Object originalPrimary = composer.rememberedValue();
                if (originalPrimaryChanged || originalPrimary == empty) {
                    originalPrimary = new LabelledDisplayAction(primaryTextAction, originalText, (byte) 9);
                    composer.updateRememberedValue(originalPrimary);
                }
                Function0 originalPrimaryCallback = (Function0) originalPrimary;
                boolean originalSecondaryChanged = composer.changed(secondaryTextAction) | composer.changed(originalText);
                Object originalSecondary = composer.rememberedValue();
                if (originalSecondaryChanged || originalSecondary == empty) {
                    originalSecondary = new LabelledDisplayAction(secondaryTextAction, originalText, (byte) 10);
                    composer.updateRememberedValue(originalSecondary);
                }
                Function0 originalSecondaryCallback = (Function0) originalSecondary;
                boolean originalTertiaryChanged = composer.changed(tertiaryTextAction) | composer.changed(originalText);
                Object originalTertiary = composer.rememberedValue();
                if (originalTertiaryChanged || originalTertiary == empty) {
                    originalTertiary = new LabelledDisplayAction(tertiaryTextAction, originalText, (byte) 11);
                    composer.updateRememberedValue(originalTertiary);
                }
                Function0 originalTertiaryCallback = (Function0) originalTertiary;
                boolean originalChangeChanged = composer.changed(onPanelChange);
                Object originalChange = composer.rememberedValue();
                if (originalChangeChanged || originalChange == empty) {
                    originalChange = new FunctionAdapter(onPanelChange, (byte) 10);
                    composer.updateRememberedValue(originalChange);
                }
                TranslationPanels.textPanel(originalModifier, originalTitle, originalLanguage, originalText, null,
                        originalSegments, originalHint, originalState, originalStyle, originalEventCallback,
                        originalPrimaryCallback, originalSecondaryCallback, originalTertiaryCallback,
                        (Function0) originalChange, originalFlag, originalNote, originalOption, originalExtra,
                        onOriginalPrimary, onOriginalSecondary, onOriginalTertiary, true, sharedOptionPrimary,
                        sharedOptionSecondary, null, null, composer, 0, 50331664);
                // Divider wrapper for the column, keyed on content and size like the row one.
                boolean dividerChanged = composer.changed(dividerContent) | composer.changedValue(dividerSize);
                Object divider = composer.rememberedValue();
                if (dividerChanged || divider == empty) {
                    divider = new DividerContent(dividerContent, dividerSize, (byte) 0);
                    composer.updateRememberedValue(divider);
                }
                // Places the column divider between the original and translation panes.
                TranslationPanels.columnDivider((Function1) divider, onDividerAction, composer, 0);
                UiModifier translationModifier = VerticalWeights.weight(columnScope,
                        customWeights ? ((Number) weights.get(1)).floatValue() : 1.0F - splitFraction);
                String translationTitle = Localizer.select(language, "\u8bd1\u6587", "Translation", "Tradu\u00e7\u00e3o");
                String translationLanguage = entry.uiLanguage;
                byte translationState = entry.translationState;
                SegmentMatch translationExtras = entry.translationExtras;
                boolean translationEventChanged = composer.changed(onPanelEvent);
                Object translationEvent = composer.rememberedValue();
                if (translationEventChanged || translationEvent == empty) {
                    translationEvent = new FunctionAdapter(onPanelEvent, (byte) 3);
                    composer.updateRememberedValue(translationEvent);
                }
                Function0 translationEventCallback = (Function0) translationEvent;
                boolean translationPrimaryChanged = composer.changed(primaryTextAction) | composer.changed(translatedText);
                Object translationPrimary = composer.rememberedValue();
                if (translationPrimaryChanged || translationPrimary == empty) {
                    translationPrimary = new LabelledDisplayAction(primaryTextAction, translatedText, (byte) 0);
                    composer.updateRememberedValue(translationPrimary);
                }
                Function0 translationPrimaryCallback = (Function0) translationPrimary;
                boolean translationSecondaryChanged = composer.changed(secondaryTextAction)
                        | composer.changed(translatedText);
                Object translationSecondary = composer.rememberedValue();
                if (translationSecondaryChanged || translationSecondary == empty) {
                    translationSecondary = new LabelledDisplayAction(secondaryTextAction, translatedText, (byte) 2);
                    composer.updateRememberedValue(translationSecondary);
                }
                Function0 translationSecondaryCallback = (Function0) translationSecondary;
                boolean translationTertiaryChanged = composer.changed(tertiaryTextAction)
                        | composer.changed(translatedText);
                Object translationTertiary = composer.rememberedValue();
                if (translationTertiaryChanged || translationTertiary == empty) {
                    translationTertiary = new LabelledDisplayAction(tertiaryTextAction, translatedText, (byte) 3);
                    composer.updateRememberedValue(translationTertiary);
                }
                Function0 translationTertiaryCallback = (Function0) translationTertiary;
                boolean translationChangeChanged = composer.changed(onPanelChange);
                Object translationChange = composer.rememberedValue();
                if (translationChangeChanged || translationChange == empty) {
                    translationChange = new FunctionAdapter(onPanelChange, (byte) 4);
                    composer.updateRememberedValue(translationChange);
                }
                TranslationPanels.textPanel(translationModifier, translationTitle, translationLanguage, translatedText,
                        null, null, translationHint, translationState, translationStyle, translationEventCallback,
                        translationPrimaryCallback, translationSecondaryCallback, translationTertiaryCallback,
                        (Function0) translationChange, false, null, false, null, null, null, null, false,
                        sharedOptionPrimary, sharedOptionSecondary, translationExtras, onTranslationExtra, composer, 0,
                        2080816);
                // The same optional alternatives pane as in the row branch, under its own group
                // keys.
                if (customWeights) {
                    composer.startGroup(41499950);
                    boolean secondDividerChanged = composer.changed(dividerContent) | composer.changedValue(dividerSize);
                    Object secondDivider = composer.rememberedValue();
                    if (secondDividerChanged || secondDivider == empty) {
                        secondDivider = new DividerContent(dividerContent, dividerSize, (byte) 1);
                        composer.updateRememberedValue(secondDivider);
                    }
                    TranslationPanels.columnDivider((Function1) secondDivider, onDividerAction, composer, 0);
                    TranslationPanels.alternativesPanel(
                            VerticalWeights.weight(columnScope, ((Number) weights.get(2)).floatValue()),
                            entry.uiLanguage, alternatives, alternativesHandler, composer, 0);
                } else {
                    composer.startGroup(31855602);
                }
                // Closes the inner, node and outer groups in the same order as the row branch.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // Reached when shouldCompose returns false. It skips the group's content and reads no
            // entry data beyond what was copied above.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the composing path and the skipping path.
        return kotlin.Unit.INSTANCE;
    }
}
