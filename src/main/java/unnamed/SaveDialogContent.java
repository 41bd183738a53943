/*
 * Composes one piece of the save, replace and delete dialogs, chosen by kind: a button, a message
 * or a name field. Each piece reads the shared valueState, and the type it holds depends on kind:
 * a message or file-name string, a SavedText entry, or a SavedTextType. Buttons wrap valueState in
 * an action object remembered on first composition and take their labels from DialogButtonAction
 * with a variant byte. Each branch first asks the composer whether to run, skips its group
 * otherwise, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One class serves every dialog piece, so the kind given at construction and what valueState holds
 * must agree.
 */
public final class SaveDialogContent implements ComposeBlock {
    /**
     * Branch selector for combine; the values 0 to 14 are matched explicitly.
     */
    public final byte kind;
    /**
     * Language code passed to UiStrings.localize and to the label objects; the message branch also
     * compares it directly with zh.
     */
    public final String language;
    /**
     * Shared state that every branch reads or wraps; its value type varies with kind, and a
     * mismatch fails at the cast.
     */
    public final SnapshotState valueState;

    /**
     * Takes the state first; the other constructor takes language first and sets the same three
     * fields.
     */
    public SaveDialogContent(SnapshotState valueState, String language, byte kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.language = language;
    }

    /**
     * c is the Composer and f the boxed change flags; each branch casts them itself, since both
     * arrive as Object.
     */
    @Override
    public final Object combine(Object c, Object f) {
        byte kind = this.kind;
        // Compared by identity in the branches that choose original versus translation wording.
        SavedTextType original = SavedTextType.ORIGINAL;
        // Sentinel the remembered slot returns before anything has been stored there.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SnapshotState state = this.valueState;
        String language = this.language;
        // kind selects which part of the save dialogs is composed
        switch(kind) {
            // Button that fires action variant 13 on valueState, labelled with DialogButtonAction
            // variant 14.
            case 0: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                // Composes only when shouldExecute accepts bit 0 of the flags and the low-two-bits
                // test; otherwise the rest of the group is skipped. Every branch below repeats
                // this test.
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    // No key is compared here, so the action is built only while the slot is empty
                    // and the same instance is reused on every later pass.
                    if (onClick == empty) {
                        onClick = new ValueAction(state, (byte) 13);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.button(((kotlin.jvm.functions.Function0) onClick), null, false, null, null, null, ModifierHelper.lambdaOf(-965009350, new DialogButtonAction(language, (byte) 14), composer), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // valueState holds a status message; a null message becomes the empty string
                    // and takes the default case.
                    String current = (String) state.getValue();
                    if (current == null) {
                        current = "";
                    }
                    // Known Chinese status messages map to localized wording, with the stored
                    // message passed as the Chinese text. The first three messages share one
                    // English and one Portuguese wording.
                    switch(current) {
                        case "无法创建保存目录":
                            current = UiStrings.localize(language, current, "Saving is unavailable right now.", "Não é possível guardar neste momento.");
                            break;
                        case "保存功能不可用":
                            current = UiStrings.localize(language, current, "Saving is unavailable right now.", "Não é possível guardar neste momento.");
                            break;
                        case "保存失败":
                            current = UiStrings.localize(language, current, "Saving is unavailable right now.", "Não é possível guardar neste momento.");
                            break;
                        case "没有可保存的文本":
                            current = UiStrings.localize(language, current, "There is no text to save.", "Não há texto para guardar.");
                            break;
                        case "名称不能为空":
                            current = UiStrings.localize(language, current, "Enter a name.", "Introduza um nome.");
                            break;
                        case "名称不能超过80个字符":
                            current = UiStrings.localize(language, current, "Name must be at most 80 characters.", "O nome não pode exceder 80 caracteres.");
                            break;
                        case "名称不能包含路径或非法字符":
                            current = UiStrings.localize(language, current, "Name contains invalid characters.", "O nome contém caracteres inválidos.");
                            break;
                        // An unrecognised message, including the empty one, is shown unchanged
                        // only when language equals zh. Otherwise it goes through localize with a
                        // generic retry prompt as the English and Portuguese text.
                        default:
                            if(!IdentityUtils.equal(language, "zh")) {
                                current = UiStrings.localize(language, current, "Please try again.", "Tente novamente.");
                            }
                            break;
                    }
                    // Drawn with the default color and style; only the text and composer are set.
                    LabelText.draw(current, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // valueState holds the name being typed. Each edit goes through the remembered
                    // StateUpdater variant 4, built once like the button actions.
                    String current = (String) state.getValue();
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new StateUpdater(state, (byte) 4);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field's label comes from SettingsLabel variant 6.
                    TextFields.textField(current, ((Function1) onValueChange), null, false, null, ModifierHelper.lambdaOf(2032605717, new SettingsLabel(language, (byte) 6), composer), null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if(onClick == empty) {
                        onClick = new ValueAction(state, (byte) 10);
                        composer.updateRememberedValue(onClick);
                    }
                    // Same button pattern: action variant 10 on valueState, label variant 9.
                    Buttons.button(((kotlin.jvm.functions.Function0) onClick), null, false, null, null, null, ModifierHelper.lambdaOf(1333413754, new DialogButtonAction(language, (byte) 9), composer), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // valueState must hold a non-null SavedText here, because name is read
                    // directly. With the name "notes", the English text is "“notes” will be
                    // permanently deleted."
                    SavedText entry = (SavedText) state.getValue();
                    // valueState is read three times, once per language string, and all three
                    // strings are built before localize picks one.
                    String zh = StringHelpers.concat("“", entry.displayName, "”将被永久删除。");
                    SavedText entry1 = (SavedText) state.getValue();
                    String en = StringHelpers.concat("“", entry1.displayName, "” will be permanently deleted.");
                    SavedText entry2 = (SavedText) state.getValue();
                    LabelText.draw(UiStrings.localize(language, zh, en, StringHelpers.concat("“", entry2.displayName, "” será eliminado permanentemente.")), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        // Uses ValueToggleAction variant 0 instead of ValueAction; label variant
                        // 24.
                        onClick = new ValueToggleAction(state, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.button(((kotlin.jvm.functions.Function0) onClick), null, false, null, null, null, ModifierHelper.lambdaOf(2009106363, new DialogButtonAction(language, (byte) 24), composer), composer, 805306374, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if(onClick == empty) {
                        onClick = new ValueAction(state, (byte) 16);
                        composer.updateRememberedValue(onClick);
                    }
                    // Same button pattern: action variant 16, label variant 17.
                    Buttons.button(((kotlin.jvm.functions.Function0) onClick), null, false, null, null, null, ModifierHelper.lambdaOf(-1610168324, new DialogButtonAction(language, (byte) 17), composer), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SavedText entry = (SavedText) state.getValue();
                    String en;
                    String pt;
                    String zh;
                    // Compares origin by identity with SavedTextType.ORIGINAL. Any other origin,
                    // including null, gets the translation wording.
                    if (entry.type == original) {
                        en = "Replace current original?";
                        pt = "Substituir o original atual?";
                        zh = "替换当前原文？";
                    } else {
                        en = "Replace current translation?";
                        pt = "Substituir a tradução atual?";
                        zh = "替换当前译文？";
                    }
                    LabelText.draw(UiStrings.localize(language, zh, en, pt), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SavedText entry = (SavedText) state.getValue();
                    String en;
                    String pt;
                    String zh;
                    // Same identity test as the replace question, giving the matching statement.
                    // valueState must hold a non-null SavedText, because its type is read
                    // directly.
                    if (entry.type == original) {
                        en = "The current original will be replaced.";
                        pt = "O original atual será substituído.";
                        zh = "当前原文将被替换。";
                    } else {
                        en = "The current translation will be replaced.";
                        pt = "A tradução atual será substituída.";
                        zh = "当前译文将被替换。";
                    }
                    LabelText.draw(UiStrings.localize(language, zh, en, pt), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new ValueAction(state, (byte) 15);
                        composer.updateRememberedValue(onClick);
                    }
                    // Same button pattern: action variant 15, label variant 16.
                    Buttons.button(((kotlin.jvm.functions.Function0) onClick), null, false, null, null, null, ModifierHelper.lambdaOf(-934475715, new DialogButtonAction(language, (byte) 16), composer), composer, 805306374, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if(onClick == empty) {
                        // ValueToggleAction variant 1 here; label variant 28.
                        onClick = new ValueToggleAction(state, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.button(((kotlin.jvm.functions.Function0) onClick), null, false, null, null, null, ModifierHelper.lambdaOf(238203569, new DialogButtonAction(language, (byte) 28), composer), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if(onClick == empty) {
                        onClick = new ValueAction(state, (byte) 14);
                        composer.updateRememberedValue(onClick);
                    }
                    // Same button pattern: action variant 14, label variant 15.
                    Buttons.button(((kotlin.jvm.functions.Function0) onClick), null, false, null, null, null, ModifierHelper.lambdaOf(-2045049291, new DialogButtonAction(language, (byte) 15), composer), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String en;
                    String pt;
                    String zh;
                    // Here valueState holds a SavedTextType rather than a SavedText. Only ORIGINAL
                    // selects the original wording.
                    if ((SavedTextType) state.getValue() == original) {
                        en = "Save original";
                        pt = "Guardar original";
                        zh = "保存原文";
                    } else {
                        en = "Save translation";
                        pt = "Guardar tradução";
                        zh = "保存译文";
                    }
                    LabelText.draw(UiStrings.localize(language, zh, en, pt), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // valueState holds the typed file name. It is trimmed and run through
                    // ensureSuffix with .txt before quoting, and this is done once for each of the
                    // three language strings.
                    LabelText.draw(UiStrings.localize(language,
                            StringHelpers.concat("“", TextOps.ensureSuffix(TextOps.trim((String) state.getValue()).toString(), ".txt"), "”已经存在。"),
                            StringHelpers.concat("“", TextOps.ensureSuffix(TextOps.trim((String) state.getValue()).toString(), ".txt"), "” already exists."),
                            StringHelpers.concat("“", TextOps.ensureSuffix(TextOps.trim((String) state.getValue()).toString(), ".txt"), "” já existe.")),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onClick = composer.rememberedValue();
                    if(onClick == empty) {
                        onClick = new ValueAction(state, (byte) 11);
                        composer.updateRememberedValue(onClick);
                    }
                    // Same button pattern: action variant 11, label variant 11.
                    Buttons.button(((kotlin.jvm.functions.Function0) onClick), null, false, null, null, null, ModifierHelper.lambdaOf(-1640701959, new DialogButtonAction(language, (byte) 11), composer), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind not listed above lands here, including values above 14 and negative
            // bytes. valueState is read as a SavedTextType.
            default: {
                Composer composer = (Composer) c;
                int changed = (Integer) f;
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String en;
                        String pt;
                        String zh;
                        // Same ORIGINAL identity test as the save title, choosing between the two
                        // nothing-to-save messages.
                        if ((SavedTextType) state.getValue() == original) {
                            en = "No original to save";
                            pt = "Não há original para guardar";
                            zh = "暂无原文可保存";
                        } else {
                            en = "No translation to save";
                            pt = "Não há tradução para guardar";
                            zh = "暂无译文可保存";
                        }
                        LabelText.draw(UiStrings.localize(language, zh, en, pt), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Takes language before state and sets the same three fields as the first constructor, so
     * either argument order gives an identical instance.
     */
    public SaveDialogContent(String language, SnapshotState valueState, byte kind) {
        this.kind = kind;
        this.language = language;
        this.valueState = valueState;
    }
    }
