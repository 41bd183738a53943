/*
 * Builds settings bottom sheets and controls, and maps language codes to display names. The sheets
 * cover offline resources, an orientation-aware chooser, font sizes, saved files and offline model
 * installation; there are also a labelled switch row and a button that opens a dropdown menu.
 * Every composable follows the same sequence: open a restart group, pack one change slot per
 * parameter into a dirty mask, then either emit content or skip to the group end. Each one
 * finishes by registering a restart lambda that holds all its arguments. Callbacks handed to
 * children are cached as remembered values and rebuilt only when a slot they depend on reports a
 * change. The name lookups switch on the code's hash, confirm with equals, and return a fallback
 * phrase for any code they do not list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class LanguageSettings {
    /**
     * Seven interface languages as (code, native name) pairs. Chinese appears here as "zh", while
     * languageInfos and the name lookups use "zh-Hans"; so getEnglishName("zh") falls to "Selected
     * language".
     */
    public static final List<kotlin.Pair> languageOptions = ListUtils.listOf(new kotlin.Pair[]{new kotlin.Pair("zh", "中文"), new kotlin.Pair("en", "English"), new kotlin.Pair("pt-PT", "Português"), new kotlin.Pair("ja", "日本語"), new kotlin.Pair("de", "Deutsch"), new kotlin.Pair("fr", "Français"), new kotlin.Pair("es", "Español")});
    /**
     * Ten target languages, each a code plus two Chinese labels, the second often shorter (意大利语
     * and 意语). These are the same ten codes the get…Name lookups recognise, and this list is
     * typically the input to filterLanguages.
     */
    public static final List<LanguageInfo> languageInfos = ListUtils.listOf(new LanguageInfo[]{new LanguageInfo("zh-Hans", "中文", "中文"), new LanguageInfo("pt-PT", "葡萄牙语", "葡语"), new LanguageInfo("en", "英语", "英语"), new LanguageInfo("fr", "法语", "法语"), new LanguageInfo("es", "西班牙语", "西语"), new LanguageInfo("it", "意大利语", "意语"), new LanguageInfo("de", "德语", "德语"), new LanguageInfo("ja", "日语", "日语"), new LanguageInfo("ko", "韩语", "韩语"), new LanguageInfo("vi", "越南语", "越语")});

    /**
     * Shows a modal sheet with a close control, a title and a body that receives both actions, the
     * Context and theme-derived text style and color. composer and changed are supplied by the
     * caller's composition.
     */
    public static final void OfflineResourcesPanel(String language, Callback onDismiss, Callback firstAction, Callback secondAction, Composer composer, int changed) {
        composer.startRestartGroup(1546290785);
        // change flags of the parameters for the composition runtime
        int dirty = changed | (composer.changed(language) ? 4 : 2) | (composer.changedInstance(firstAction) ? 256 : 128);
        // Each parameter owns a 3-bit slot starting at bit 1, where 4 means changed and 2 means
        // unchanged; bit 0 forces execution. 0x493 keeps bit 0 and the low bit of slots 0 to 3, so
        // the body is skipped only when the masked value is exactly 1170 (0x492), meaning all four
        // slots say unchanged and nothing forces it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Context, typography and color are read from composition locals here, so the sheet
            // re-reads them each time this body runs.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            TextStyleSpec bodyLarge = ((ThemeTokens) composer.consume(Theme.localThemeTokens)).bodyLarge;
            long contentColor = ((StorageInfo) composer.consume(StateKeys.colors)).contentColor;
            // The integer flags passed at the end describe the arguments to the sheet and must
            // match its parameter layout if arguments are added or reordered.
            BottomSheetComposables.ModalBottomSheet(onDismiss, ModifierHelper.lambdaOf(-428726615, new CloseButtonContent(onDismiss, language, (byte) 3), composer), null, null,
                    ModifierHelper.lambdaOf(-1297737811, new DialogTitleContent(language, (byte) 3), composer),
                    ModifierHelper.lambdaOf(632493038, new AboutContent(firstAction, context, language, secondAction, bodyLarge, contentColor), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1769526, 16284);
        } else {
            // Nothing changed, so the previously emitted content is kept as is.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can invalidate it, so no restart lambda is needed.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures every argument and the original changed flags so this function
            // alone can be rerun with the same inputs.
            endRestartGroup.updateScope = new ContentLambda2(language, onDismiss, firstAction, secondAction, changed, (byte) 5);
        }
    }

    /**
     * Sheet whose body is told whether the device is in landscape, letting its layout differ by
     * orientation; onSelect goes only to the body.
     */
    public static final void OrientationAwarePanel(String language, Function1 onSelect, Callback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1206728050);
        int dirty = changed | (composer.changed(language) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // Only slots 0 to 2 are tested: 0x93 keeps bit 0 and bits 1, 4 and 7, and 146 (0x92) is
        // all three reporting unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // orientation 2 is landscape
            boolean landscape = ((Configuration) composer.consume(ComposeCompositionLocals.localConfiguration)).orientation == 2;
            // The landscape flag is passed by value into the body, so rotating the device
            // recomposes this function with a new Configuration and rebuilds the body.
            BottomSheetComposables.ModalBottomSheet(onDismiss, ModifierHelper.lambdaOf(1590551482, new CloseButtonContent(onDismiss, language, (byte) 1), composer), null, null,
                    ModifierHelper.lambdaOf(-305552450, new DialogTitleContent(language, (byte) 2), composer), ModifierHelper.lambdaOf(-779578433, new OrientationAwarePanelBody(landscape, language, onSelect), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RestartLambda(language, onSelect, onDismiss, changed, (byte) 3);
        }
    }

    /**
     * One row 48 units high: a switch followed by a label, where tapping anywhere on the row or on
     * the switch calls onCheckedChange for key.
     */
    public static final void SettingItem(String key, String label, boolean checked, UiModifier modifier, Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(979807011);
        // Slots: key 0, label 1 (32/16), checked 2 (256/128).
        int flags = (composer.changed(key) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16) | (composer.changed(checked) ? 256 : 128);
        // The modifier's slot (bits 10 to 12) is checked here only when the caller left bits 10
        // and 11 of changed at zero; otherwise the caller's own answer for that slot is kept.
        // onCheckedChange takes slot 4 (16384/8192).
        int dirty = ((changed & 0xc00) == 0 ? flags | (composer.changed(modifier) ? 2048 : 1024) : flags) | (composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        // 0x2493 covers bit 0 plus slots 0 to 4; 9362 (0x2492) means all five are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier sized = SizeModifiers.height(modifier, 48.0F);
            // Slot 4 (bits 13 to 15) belongs to onCheckedChange; a value of exactly 16384 means it
            // changed.
            int callbackFlags = 0xe000 & dirty;
            // Slot 0 belongs to key; 4 means a new key.
            int keyFlags = dirty & 0xe;
            // The cached click handler depends only on the callback and the key, so a change in
            // label or checked state reuses it.
            int invalid = (callbackFlags == 16384 ? 1 : 0) | (keyFlags == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Rebuilt when either dependency changed or when this is the first composition and
            // nothing is stored yet.
            if (invalid != 0 || onClick == empty) {
                onClick = new SettingItemCallbacks(onCheckedChange, key, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            // The whole 48-unit row becomes clickable, so the row and the switch share one
            // behaviour through the same callback and key.
            UiModifier clickable = ClickableModifiers.clickable(sized, false, null, (Callback) onClick, 15);
            VerticalBias centerVertically = Alignments.centerVertically;
            // Row layout with its children centred vertically; 48 is a flags argument for this
            // call, not the height.
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.ROW, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localValues = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, clickable);
            NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
            // Opens the row's layout node. Each call here must be paired with the
            // composer.end(true) further down, or the node tree goes out of balance.
            composer.startReusableNode();
            // On the first composition a new node is created; on later ones the existing node is
            // reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The row's layout policy, locals, key hash and modifier are written into the node in
            // this fixed order, each after the node exists.
            Updater.set(composer, UiNodeCompanion.SET_POLICY, rowPolicy);
            Updater.set(composer, UiNodeCompanion.SET_LOCALS, localValues);
            Updater.setKeyHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
            Updater.init(composer, UiNodeCompanion.INIT);
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
            // Same dependency test as for onClick. It is kept as a separate remembered slot so
            // that the switch's handler gets its own entry in the slot table.
            int switchInvalid = (callbackFlags == 16384 ? 1 : 0) | (keyFlags == 4 ? 1 : 0);
            Object onToggle = composer.rememberedValue();
            if (switchInvalid != 0 || onToggle == empty) {
                onToggle = new SettingItemCallbacks(onCheckedChange, key, (byte) 1);
                composer.updateRememberedValue(onToggle);
            }
            // dirty >> 6 & 0xe moves the checked slot (bits 7 to 9) down to slot 0, because
            // checked is the switch's first parameter.
            Switches.toggle(checked, (Callback) onToggle, null, false, null, composer, dirty >> 6 & 0xe);
            // dirty >> 3 & 0xe moves the label slot (bits 4 to 6) down to slot 0 for the label's
            // first parameter.
            LabelText.draw(label, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, composer, dirty >> 3 & 0xe, 24960, 241662);
            // Closes the node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SettingItemRestart(key, label, checked, modifier, onCheckedChange, changed);
        }
    }

    /**
     * Box that holds either a filled button (compact) or an outlined button, together with a
     * dropdown of options that opens and closes through onExpandedChange.
     */
    public static final void OptionSection(LanguageInfo languageInfo, String uiLanguage, boolean expanded, boolean enabled, UiModifier modifier, UiModifier buttonModifier, Function1 onExpandedChange, List options,
            Function1 onOptionSelected, boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(1684977757);
        // Slots: languageInfo 0, uiLanguage 1, expanded 2, enabled 3, modifier 4, buttonModifier 5
        // (taken from changed only), onExpandedChange 6, options 7, onOptionSelected 8, compact 9
        // (taken from changed only).
        int dirty = changed | (composer.changed(languageInfo) ? 4 : 2) | (composer.changed(uiLanguage) ? 32 : 16) | (composer.changed(expanded) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onExpandedChange) ? 1048576 : 524288) | (composer.changedInstance(options) ? 8388608 : 4194304)
                | (composer.changedInstance(onOptionSelected) ? 67108864 : 33554432);
        // 0x12492493 covers bit 0 and the low bit of slots 0 to 9; 306783378 (0x12492492) means
        // all ten report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // The defaults group is empty apart from the skip below, because no parameter here has
            // a default value.
            composer.startDefaults();
            // When execution is forced (bit 0) and the defaults are still valid, the defaults
            // group is skipped rather than re-evaluated.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localValues = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeCompanion.SET_POLICY, boxPolicy);
            Updater.set(composer, UiNodeCompanion.SET_LOCALS, localValues);
            Updater.setKeyHash(composer, keyHash, UiNodeCompanion.SET_KEY_HASH);
            Updater.init(composer, UiNodeCompanion.INIT);
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
            // The button label lambda is built once here and shared by both button branches.
            Object buttonContent = ModifierHelper.lambdaOf(340702298, new OptionSectionButtonContent(uiLanguage, languageInfo, compact, enabled), composer);
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The two branches open replaceable groups with different keys, so switching compact
            // on or off discards the other branch's remembered click handler instead of reusing
            // it.
            if (compact) {
                composer.startReplaceableGroup(301183090);
                // Compact buttons get corner radius 2 and outlined ones get 4.
                CornerShape shape = ComposeHelpers.roundedCornerShape(2.0F, 2);
                CornerShape defaultShape = ButtonColorDefaults.defaultShape;
                LocalKey storageKey = StateKeys.colors;
                long highlightColor = ((StorageInfo) composer.consume(storageKey)).highlightColor;
                long transparent = Constants.TRANSPARENT;
                ButtonColorSet defaults = ButtonColorDefaults.colors((StorageInfo) composer.consume(storageKey));
                // 16L marks an unspecified color, which falls back to the defaults
                int compared = transparent < 16L ? -1 : transparent == 16L ? 0 : 1;
                // Example: if TRANSPARENT equals 16, compared is 0 and the container,
                // disabled-container and disabled-content colors all come from defaults; any other
                // value is used as is for those three.
                long containerColor;
                if (compared != 0) {
                    containerColor = transparent;
                } else {
                    containerColor = defaults.containerColor;
                }
                // The content color is decided separately, from highlightColor: 16 selects
                // defaults.contentColor, and anything else keeps the highlight.
                long contentColor = highlightColor == 16L ? defaults.contentColor : highlightColor;
                long disabledContainerColor = compared != 0 ? transparent : defaults.disabledContainerColor;
                long disabledContentColor = compared != 0 ? transparent : defaults.disabledContentColor;
                ButtonColorSet colors = new ButtonColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                // (dirty & 0x380000) isolates slot 6, onExpandedChange, at bits 19 to 21. 1048576
                // is 4 in that slot, so the handler is rebuilt only when the callback changed.
                int invalid = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (invalid != 0 || onClick == empty) {
                    onClick = new OptionSectionCallbacks(onExpandedChange, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                // dirty >> 3 & 0x380 moves the enabled slot (bits 10 to 12) to bits 7 to 9, slot 2
                // of the button call, matching enabled as its third argument.
                Buttons.filledButton((Callback) onClick, buttonModifier, enabled, null, colors, shape, buttonContent, composer, 0x30c00030 | dirty >> 3 & 0x380, 360);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(301579580);
                CornerShape shape = ComposeHelpers.roundedCornerShape(4.0F, 2);
                int invalid = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (invalid != 0 || onClick == empty) {
                    onClick = new OptionSectionCallbacks(onExpandedChange, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                Buttons.outlinedButton((Callback) onClick, buttonModifier, enabled, null, null, null, shape, buttonContent, composer, 0x30c00030 | dirty >> 3 & 0x380);
                composer.end(false);
            }
            // Uses the same onExpandedChange test as the buttons, but the dismiss handler is
            // stored outside both branch groups, so it survives a change of compact.
            int invalid = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object onDismissRequest = composer.rememberedValue();
            if (invalid != 0 || onDismissRequest == empty) {
                onDismissRequest = new OptionSectionCallbacks(onExpandedChange, (byte) 2);
                composer.updateRememberedValue(onDismissRequest);
            }
            // dirty >> 6 & 0xe moves the expanded slot down to slot 0 for the menu's first
            // parameter. The menu content receives options, onOptionSelected and uiLanguage.
            DropdownMenus.dropdownMenu(expanded, (Callback) onDismissRequest, null, 0L, null, null, null, 0L, 0.0F, ModifierHelper.lambdaOf(-1145148920, new OptionSectionMenuContent(options, onOptionSelected, uiLanguage), composer),
                    composer, dirty >> 6 & 0xe);
            // Closes the box node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new OptionSectionRestart(languageInfo, uiLanguage, expanded, enabled, modifier, buttonModifier, onExpandedChange, options, onOptionSelected, compact, changed);
        }
    }

    /**
     * Sheet listing only the entries of list whose type equals fileStats, with a confirm button
     * and a body that gets both actions; the title depends on whether fileStats is ORIGINAL.
     */
    public static final void SavedFileActions(SavedTextType fileStats, List list, String language, Function1 onPrimaryAction, Function1 onSecondaryAction,
            Function1 onConfirm, Callback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(499990577);
        // fileStats is compared by its ordinal, so a change of enum constant is detected as an int
        // change. Slots run fileStats 0 to onConfirm 5, and onDismiss, slot 6, comes only from
        // changed.
        int dirty = changed | (composer.changed(fileStats.ordinal()) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(language) ? 256 : 128)
                | (composer.changedInstance(onPrimaryAction) ? 2048 : 1024) | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192)
                | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        // 0x92493 covers bit 0 and the low bit of slots 0 to 6; 599186 (0x92492) means all seven
        // are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ArrayList arrayList = new ArrayList<>();
            // Every element of list must be a SavedText, otherwise the cast throws. If nothing has
            // a matching type, an empty list reaches the sheet.
            for (Object obj : list) {
                // Equality is by reference on the enum constant, so the filter keeps exactly the
                // entries of the chosen kind. A new list is built on every run of the body.
                if (((SavedText) obj).type == fileStats) {
                    arrayList.add(obj);
                }
            }
            // Any type other than ORIGINAL gets the translation title. Each title is given in
            // Chinese, English and Portuguese, and Localizer.select picks one using language.
            String title = fileStats == SavedTextType.ORIGINAL
                    ? Localizer.select(language, "打开已保存原文", "Open saved original", "Abrir original guardado")
                    : Localizer.select(language, "打开已保存译文", "Open saved translation", "Abrir tradução guardada");
            // The confirm button and the body both get the filtered arrayList, not the full list,
            // so what they act on matches what is shown.
            BottomSheetComposables.ModalBottomSheet(onDismiss, ModifierHelper.lambdaOf(1056179833, new SavedFileActionsConfirmButton(arrayList, onConfirm, fileStats, onDismiss, language), composer), null, null,
                    ModifierHelper.lambdaOf(1236300413, new DialogTitleContent(title, (byte) 4), composer),
                    ModifierHelper.lambdaOf(-866153090, new ContentLambda2(arrayList, language, onPrimaryAction, onSecondaryAction, (byte) 0), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1769526, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SavedFileActionsRestart(fileStats, list, language, onPrimaryAction, onSecondaryAction, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Sheet that offers five localized font size labels. The body receives onSelect, onDismiss,
     * the current option and the label list.
     */
    public static final void FontSizeSelector(String language, FontSizeOption fontSizeOption, Function1 onSelect, Callback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(30522727);
        int dirty = changed | (composer.changed(language) ? 4 : 2) | (composer.changed(fontSizeOption.ordinal()) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // Slots: language 0, fontSizeOption by ordinal 1, onSelect 2 (256/128), and onDismiss 3
        // from changed only.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List listOf;
            // The switch on hashCode followed by equals is a string switch. A code whose hash
            // matches a case but whose text differs falls back to the Chinese labels in that
            // case's else path.
            switch (language.hashCode()) {
                // 3201 is "de".hashCode(): 'd' (100) times 31 plus 'e' (101).
                case 3201:
                    if (language.equals("de")) {
                        listOf = ListUtils.listOf(new String[]{"Sehr klein", "Klein", "Standard", "Groß", "Sehr groß"});
                        break;
                    }
                    // Each list holds five labels from smallest to largest in the same order, so
                    // the body can index them the same way whatever the language.
                    listOf = ListUtils.listOf(new String[]{"极小", "小", "标准", "大", "特大"});
                    break;
                case 3241:
                    if (language.equals("en")) {
                        listOf = ListUtils.listOf(new String[]{"Extra small", "Small", "Standard", "Large", "Extra large"});
                        break;
                    }
                    listOf = ListUtils.listOf(new String[]{"极小", "小", "标准", "大", "特大"});
                    break;
                case 3246:
                    if (language.equals("es")) {
                        listOf = ListUtils.listOf(new String[]{"Muy pequeño", "Pequeño", "Estándar", "Grande", "Muy grande"});
                        break;
                    }
                    listOf = ListUtils.listOf(new String[]{"极小", "小", "标准", "大", "特大"});
                    break;
                case 3276:
                    if (language.equals("fr")) {
                        listOf = ListUtils.listOf(new String[]{"Très petit", "Petit", "Standard", "Grand", "Très grand"});
                        break;
                    }
                    listOf = ListUtils.listOf(new String[]{"极小", "小", "标准", "大", "特大"});
                    break;
                case 3383:
                    if (language.equals("ja")) {
                        listOf = ListUtils.listOf(new String[]{"特小", "小", "標準", "大", "特大"});
                        break;
                    }
                    listOf = ListUtils.listOf(new String[]{"极小", "小", "标准", "大", "特大"});
                    break;
                case 106935917:
                    if (language.equals("pt-PT")) {
                        listOf = ListUtils.listOf(new String[]{"Muito pequeno", "Pequeno", "Normal", "Grande", "Muito grande"});
                        break;
                    }
                    listOf = ListUtils.listOf(new String[]{"极小", "小", "标准", "大", "特大"});
                    break;
                // Any code not handled above, including "zh" and "it", gets the Chinese labels.
                default:
                    listOf = ListUtils.listOf(new String[]{"极小", "小", "标准", "大", "特大"});
                    break;
            }
            BottomSheetComposables.ModalBottomSheet(onDismiss, ModifierHelper.lambdaOf(-336117841, new CloseButtonContent(onDismiss, language, (byte) 2), composer), null, null,
                    ModifierHelper.lambdaOf(-648078925, new DialogTitleContent(language, (byte) 1), composer),
                    ModifierHelper.lambdaOf(-726069196, new ContentLambda2(onSelect, onDismiss, fontSizeOption, listOf), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526,
                    16284);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ContentLambda2(language, fontSizeOption, onSelect, onDismiss, changed, (byte) 4);
        }
    }

    /**
     * Sheet for preparing an offline model, driven by installState.status. Which action the
     * confirm button offers, whether dismissing cancels or closes, and the body content all depend
     * on that status.
     */
    public static final void OfflineResourcePrep(String language, InstallerState installState, Callback onStart, Callback onRecheck, Callback onCancel, Callback onClose, Composer composer, int changed) {
        // status is read before the restart group opens, so every later decision in this run uses
        // this one snapshot.
        InstallStatus status = installState.status;
        composer.startRestartGroup(1920558536);
        // Slots: language 0, installState 1, onStart 2, onRecheck 3, onCancel 4 (16384/8192),
        // onClose 5 (131072/65536).
        int dirty = changed | (composer.changed(language) ? 4 : 2) | (composer.changed(installState) ? 32 : 16) | (composer.changedInstance(onStart) ? 256 : 128) | (composer.changedInstance(onRecheck) ? 2048 : 1024)
                | (composer.changedInstance(onCancel) ? 16384 : 8192) | (composer.changedInstance(onClose) ? 131072 : 65536);
        // 0x12493 covers bit 0 and slots 0 to 5; 74898 (0x12492) means all six are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            ModelInfo model = installState.info;
            boolean busy;
            // busy is true only while checking or installing; every other status, including a
            // failure, leaves it false.
            if (status != InstallStatus.CHECKING && status != InstallStatus.INSTALLING) {
                busy = false;
            } else {
                busy = true;
            }
            InstallStatus[] installStatusArr = new InstallStatus[3];
            InstallStatus failed = InstallStatus.FAILED;
            InstallStatus cancelled = InstallStatus.CANCELLED;
            installStatusArr[0] = InstallStatus.NEEDS_INSTALL;
            installStatusArr[1] = failed;
            installStatusArr[2] = cancelled;
            // Install is offered for NEEDS_INSTALL, FAILED or CANCELLED, so a failed or cancelled
            // install can be retried with the same button.
            boolean canInstall = java.util.Arrays.asList(installStatusArr).contains(status);
            // CHECK_FAILED and UNSUPPORTED form a separate group, which the confirm button
            // receives along with onRecheck.
            boolean checkFailed = java.util.Arrays.asList(new InstallStatus[]{InstallStatus.CHECK_FAILED, InstallStatus.UNSUPPORTED}).contains(status);
            String title = Localizer.select(language, "准备离线资源", "Prepare offline resources",
                    "Preparar recursos offline");
            // The non-short-circuit | ensures composer.changed(busy) runs on every pass, so its
            // slot-table entry is always written. With || it could be skipped, shifting every
            // remembered slot after it. The other two terms test slot 4 (onCancel) and slot 5
            // (onClose, bits 16 to 18, where 131072 means changed).
            boolean invalid = (0xe000 & dirty) == 16384 | composer.changed(busy) | (dirty & 0x70000) == 131072;
            Object onDismissRequest = composer.rememberedValue();
            if (invalid || onDismissRequest == ComposerDefaults.EMPTY) {
                // The cached dismiss handler captures busy together with both callbacks, so it is
                // rebuilt whenever busy flips.
                onDismissRequest = new OfflineResourcePrepDismiss(busy, onCancel, onClose, (byte) 0);
                composer.updateRememberedValue(onDismissRequest);
            }
            // Unlike the other sheets, this one also passes a fourth lambda built from busy,
            // onCancel and onClose; the trailing flags differ from the other sheets to match.
            BottomSheetComposables.ModalBottomSheet((Callback) onDismissRequest, ModifierHelper.lambdaOf(1370856064, new OfflineResourcePrepConfirmButton(canInstall, busy, onStart, checkFailed, onRecheck, installState, language), composer), null,
                    ModifierHelper.lambdaOf(2395454, new ModelInstallContent(busy, onCancel, onClose, installState, language), composer), ModifierHelper.lambdaOf(-1366065156, new DialogTitleContent(title, (byte) 0), composer),
                    ModifierHelper.lambdaOf(-2050295461, new ModelInstallContent(installState, language, model, canInstall, context), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new OfflineResourcePrepRestart(language, installState, onStart, onRecheck, onCancel, onClose, changed);
        }
    }

    /**
     * Returns the English name for one of the ten codes in languageInfos. Anything else, including
     * "zh" and "pt" without a region, returns "Selected language"; a null code throws
     * NullPointerException at hashCode.
     */
    public static final String getEnglishName(String languageCode) {
        switch (languageCode.hashCode()) {
            // The case values are String.hashCode results, and equals still confirms the match,
            // because different strings can share a hash.
            case -372468771:
                if (languageCode.equals("zh-Hans")) {
                    return "Chinese";
                }
                return "Selected language";
            case 3201:
                if (languageCode.equals("de")) {
                    return "German";
                }
                return "Selected language";
            case 3241:
                if (languageCode.equals("en")) {
                    return "English";
                }
                return "Selected language";
            case 3246:
                if (languageCode.equals("es")) {
                    return "Spanish";
                }
                return "Selected language";
            case 3276:
                if (languageCode.equals("fr")) {
                    return "French";
                }
                return "Selected language";
            case 3371:
                if (languageCode.equals("it")) {
                    return "Italian";
                }
                return "Selected language";
            case 3383:
                if (languageCode.equals("ja")) {
                    return "Japanese";
                }
                return "Selected language";
            case 3428:
                if (languageCode.equals("ko")) {
                    return "Korean";
                }
                return "Selected language";
            case 3763:
                if (languageCode.equals("vi")) {
                    return "Vietnamese";
                }
                return "Selected language";
            case 106935917:
                if (languageCode.equals("pt-PT")) {
                    return "Portuguese";
                }
                return "Selected language";
            default:
                return "Selected language";
        }
    }

    /**
     * Same table as getEnglishName with French names in lower case. Unknown codes return the
     * French fallback phrase.
     */
    public static final String getFrenchName(String languageCode) {
        switch (languageCode.hashCode()) {
            case -372468771:
                if (languageCode.equals("zh-Hans")) {
                    return "chinois";
                }
                return "langue sélectionnée";
            case 3201:
                if (languageCode.equals("de")) {
                    return "allemand";
                }
                return "langue sélectionnée";
            case 3241:
                if (languageCode.equals("en")) {
                    return "anglais";
                }
                return "langue sélectionnée";
            case 3246:
                if (languageCode.equals("es")) {
                    return "espagnol";
                }
                return "langue sélectionnée";
            case 3276:
                if (languageCode.equals("fr")) {
                    return "français";
                }
                return "langue sélectionnée";
            case 3371:
                if (languageCode.equals("it")) {
                    return "italien";
                }
                return "langue sélectionnée";
            case 3383:
                if (languageCode.equals("ja")) {
                    return "japonais";
                }
                return "langue sélectionnée";
            case 3428:
                if (languageCode.equals("ko")) {
                    return "coréen";
                }
                return "langue sélectionnée";
            case 3763:
                if (languageCode.equals("vi")) {
                    return "vietnamien";
                }
                return "langue sélectionnée";
            case 106935917:
                if (languageCode.equals("pt-PT")) {
                    return "portugais";
                }
                return "langue sélectionnée";
            default:
                return "langue sélectionnée";
        }
    }

    /**
     * Same table with German names. Unknown codes return the German fallback phrase.
     */
    public static final String getGermanName(String languageCode) {
        switch (languageCode.hashCode()) {
            case -372468771:
                if (languageCode.equals("zh-Hans")) {
                    return "Chinesisch";
                }
                return "Ausgewählte Sprache";
            case 3201:
                if (languageCode.equals("de")) {
                    return "Deutsch";
                }
                return "Ausgewählte Sprache";
            case 3241:
                if (languageCode.equals("en")) {
                    return "Englisch";
                }
                return "Ausgewählte Sprache";
            case 3246:
                if (languageCode.equals("es")) {
                    return "Spanisch";
                }
                return "Ausgewählte Sprache";
            case 3276:
                if (languageCode.equals("fr")) {
                    return "Französisch";
                }
                return "Ausgewählte Sprache";
            case 3371:
                if (languageCode.equals("it")) {
                    return "Italienisch";
                }
                return "Ausgewählte Sprache";
            case 3383:
                if (languageCode.equals("ja")) {
                    return "Japanisch";
                }
                return "Ausgewählte Sprache";
            case 3428:
                if (languageCode.equals("ko")) {
                    return "Koreanisch";
                }
                return "Ausgewählte Sprache";
            case 3763:
                if (languageCode.equals("vi")) {
                    return "Vietnamesisch";
                }
                return "Ausgewählte Sprache";
            case 106935917:
                if (languageCode.equals("pt-PT")) {
                    return "Portugiesisch";
                }
                return "Ausgewählte Sprache";
            default:
                return "Ausgewählte Sprache";
        }
    }

    /**
     * Same table with Japanese names. Unknown codes return the Japanese fallback phrase.
     */
    public static final String getJapaneseName(String languageCode) {
        switch (languageCode.hashCode()) {
            case -372468771:
                if (languageCode.equals("zh-Hans")) {
                    return "中国語";
                }
                return "選択した言語";
            case 3201:
                if (languageCode.equals("de")) {
                    return "ドイツ語";
                }
                return "選択した言語";
            case 3241:
                if (languageCode.equals("en")) {
                    return "英語";
                }
                return "選択した言語";
            case 3246:
                if (languageCode.equals("es")) {
                    return "スペイン語";
                }
                return "選択した言語";
            case 3276:
                if (languageCode.equals("fr")) {
                    return "フランス語";
                }
                return "選択した言語";
            case 3371:
                if (languageCode.equals("it")) {
                    return "イタリア語";
                }
                return "選択した言語";
            case 3383:
                if (languageCode.equals("ja")) {
                    return "日本語";
                }
                return "選択した言語";
            case 3428:
                if (languageCode.equals("ko")) {
                    return "韓国語";
                }
                return "選択した言語";
            case 3763:
                if (languageCode.equals("vi")) {
                    return "ベトナム語";
                }
                return "選択した言語";
            case 106935917:
                if (languageCode.equals("pt-PT")) {
                    return "ポルトガル語";
                }
                return "選択した言語";
            default:
                return "選択した言語";
        }
    }

    /**
     * Names languageCode in the language given by uiLanguage. For example ("fr", "de") goes to
     * getFrenchName and returns "allemand", while ("it", "de") has no branch of its own and
     * returns the Chinese "德语".
     */
    public static final String getLanguageName(String uiLanguage, String languageCode) {
        // a supported interface language names the language itself
        switch (uiLanguage.hashCode()) {
            // Six interface languages have their own table; every other value, including "zh",
            // breaks out to the Chinese table below.
            case 3201:
                if (uiLanguage.equals("de")) {
                    return getGermanName(languageCode);
                }
                break;
            case 3241:
                if (uiLanguage.equals("en")) {
                    return getEnglishName(languageCode);
                }
                break;
            case 3246:
                if (uiLanguage.equals("es")) {
                    return getSpanishName(languageCode);
                }
                break;
            case 3276:
                if (uiLanguage.equals("fr")) {
                    return getFrenchName(languageCode);
                }
                break;
            case 3383:
                if (uiLanguage.equals("ja")) {
                    return getJapaneseName(languageCode);
                }
                break;
            case 106935917:
                if (uiLanguage.equals("pt-PT")) {
                    return getPortugueseName(languageCode);
                }
                break;
            default:
                break;
        }
        // The Chinese table is the default for any unmatched uiLanguage, and its fallback for an
        // unknown code is 所选语言.
        switch (languageCode.hashCode()) {
            case -372468771:
                if (languageCode.equals("zh-Hans")) {
                    return "中文";
                }
                return "所选语言";
            case 3201:
                if (languageCode.equals("de")) {
                    return "德语";
                }
                return "所选语言";
            case 3241:
                if (languageCode.equals("en")) {
                    return "英语";
                }
                return "所选语言";
            case 3246:
                if (languageCode.equals("es")) {
                    return "西班牙语";
                }
                return "所选语言";
            case 3276:
                if (languageCode.equals("fr")) {
                    return "法语";
                }
                return "所选语言";
            case 3371:
                if (languageCode.equals("it")) {
                    return "意大利语";
                }
                return "所选语言";
            case 3383:
                if (languageCode.equals("ja")) {
                    return "日语";
                }
                return "所选语言";
            case 3428:
                if (languageCode.equals("ko")) {
                    return "韩语";
                }
                return "所选语言";
            case 3763:
                if (languageCode.equals("vi")) {
                    return "越南语";
                }
                return "所选语言";
            case 106935917:
                if (languageCode.equals("pt-PT")) {
                    return "葡萄牙语";
                }
                return "所选语言";
            default:
                return "所选语言";
        }
    }

    /**
     * Same table with Portuguese names. Unknown codes return "Idioma selecionado".
     */
    public static final String getPortugueseName(String languageCode) {
        switch (languageCode.hashCode()) {
            case -372468771:
                if (languageCode.equals("zh-Hans")) {
                    return "Chinês";
                }
                return "Idioma selecionado";
            case 3201:
                if (languageCode.equals("de")) {
                    return "Alemão";
                }
                return "Idioma selecionado";
            case 3241:
                if (languageCode.equals("en")) {
                    return "Inglês";
                }
                return "Idioma selecionado";
            case 3246:
                if (languageCode.equals("es")) {
                    return "Espanhol";
                }
                return "Idioma selecionado";
            case 3276:
                if (languageCode.equals("fr")) {
                    return "Francês";
                }
                return "Idioma selecionado";
            case 3371:
                if (languageCode.equals("it")) {
                    return "Italiano";
                }
                return "Idioma selecionado";
            case 3383:
                if (languageCode.equals("ja")) {
                    return "Japonês";
                }
                return "Idioma selecionado";
            case 3428:
                if (languageCode.equals("ko")) {
                    return "Coreano";
                }
                return "Idioma selecionado";
            case 3763:
                if (languageCode.equals("vi")) {
                    return "Vietnamita";
                }
                return "Idioma selecionado";
            case 106935917:
                if (languageCode.equals("pt-PT")) {
                    return "Português";
                }
                return "Idioma selecionado";
            default:
                return "Idioma selecionado";
        }
    }

    /**
     * Same table with Spanish names in lower case. Unknown codes return "idioma seleccionado".
     */
    public static final String getSpanishName(String languageCode) {
        switch (languageCode.hashCode()) {
            case -372468771:
                if (languageCode.equals("zh-Hans")) {
                    return "chino";
                }
                return "idioma seleccionado";
            case 3201:
                if (languageCode.equals("de")) {
                    return "alemán";
                }
                return "idioma seleccionado";
            case 3241:
                if (languageCode.equals("en")) {
                    return "inglés";
                }
                return "idioma seleccionado";
            case 3246:
                if (languageCode.equals("es")) {
                    return "español";
                }
                return "idioma seleccionado";
            case 3276:
                if (languageCode.equals("fr")) {
                    return "francés";
                }
                return "idioma seleccionado";
            case 3371:
                if (languageCode.equals("it")) {
                    return "italiano";
                }
                return "idioma seleccionado";
            case 3383:
                if (languageCode.equals("ja")) {
                    return "japonés";
                }
                return "idioma seleccionado";
            case 3428:
                if (languageCode.equals("ko")) {
                    return "coreano";
                }
                return "idioma seleccionado";
            case 3763:
                if (languageCode.equals("vi")) {
                    return "vietnamita";
                }
                return "idioma seleccionado";
            case 106935917:
                if (languageCode.equals("pt-PT")) {
                    return "portugués";
                }
                return "idioma seleccionado";
            default:
                return "idioma seleccionado";
        }
    }

    /**
     * Returns a new list holding the entries of list that pass, in their original order; the input
     * is not modified. With null capabilities, or with supportsTranslation false, every entry is
     * kept.
     */
    public static final ArrayList<LanguageInfo> filterLanguages(List<LanguageInfo> list, EngineCapabilities engineCapabilities) {
        ArrayList<LanguageInfo> arrayList = new ArrayList<>();
        // The label lets the inner search abandon the current languageInfo and move on to the next
        // one.
        outer:
        for (LanguageInfo languageInfo : list) {
            // only the engine's supported target languages are kept when it restricts them
            if (engineCapabilities != null && engineCapabilities.supportsTranslation) {
                // Each element is cast to LanguageCode, so a supported-languages collection
                // holding any other type throws ClassCastException.
                Iterable supportedTargetLanguages = (Iterable) engineCapabilities.supportedTargetLanguages;
                // An empty supported collection drops every entry, so a translating engine that
                // declares no targets produces an empty result rather than the full list.
                if (supportedTargetLanguages instanceof Collection && ((Collection) supportedTargetLanguages).isEmpty()) {
                    continue;
                }
                boolean found = false;
                // Linear search by code. For example, with supported targets en and fr and input
                // zh-Hans, en, fr, the result is en and fr.
                for (Object supported : supportedTargetLanguages) {
                    // Intrinsics.areEqual treats two nulls as equal, so a null code can match a
                    // null target.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((LanguageCode) supported).code, languageInfo.languageCode)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    continue outer;
                }
            }
            // Reached either because no restriction applies or because the code was found among
            // the supported targets.
            arrayList.add(languageInfo);
        }
        return arrayList;
    }
}
