package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Translating the edited original again, composed after the main screen from its
 * states: "Original updated" (SettingsLabel 13) while the pane's original is edited and unsaved;
 * the question "Translate the edited original again?" (SettingsLabel 14) with "Translate again" and
 * "Not now" (SaveDialogContent 10) while retranslateAsked is set (TripleAction 8, Done); else, with
 * an original document in the pane, the "Re-translate" button (DialogButtonAction 26), off while a
 * translation runs. A retranslation asked for here that ends without an error shows "Translation
 * updated".
 */
public final class RetranslateDialogs {
    private RetranslateDialogs() {
    }

    public static void compose(Context context, TranslationSessionViewModel viewModel, MainUiState state,
            SnapshotState retranslateAsked, Composer composer) {
        String language = state.interfaceLanguage;
        composer.startReplaceGroup(1770000);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new boolean[1];
            composer.updateRememberedValue(remembered);
        }
        // Set by the buttons below, until the screen sees the retranslation end.
        boolean[] asked = (boolean[]) remembered;
        if (asked[0] && !state.documentTranslationInProgress) {
            asked[0] = false;
            if (state.errorMessage == null) {
                Toast.makeText(context, UiStrings.localize(language, "译文已更新", "Translation updated", "Tradução atualizada"),
                        Toast.LENGTH_SHORT).show();
            }
        }
        Runnable translate = () -> {
            retranslateAsked.setValue(Boolean.FALSE);
            asked[0] = true;
            viewModel.translateOriginalAgain();
        };
        // Each part sits in its own group, so one shown or hidden leaves the others' nodes and slots in place.
        composer.startReplaceGroup(1770001);
        if (state.originalEditedDirty) {
            new SettingsLabel(language, (byte) 13).combine(composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(1770002);
        if (Boolean.TRUE.equals(retranslateAsked.getValue())) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeCompanion.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, new NamedModifier("dialog", "retranslateDialog"));
            new SettingsLabel(language, (byte) 14).combine(composer, 0);
            String again = UiStrings.localize(language, "重新翻译", "Translate again", "Traduzir novamente");
            Buttons.button((Callback) new MainSheets.Click(translate), null, true, null, null, null,
                    (kotlin.jvm.functions.Function3) (host, labelComposer, flags) -> {
                        LabelText.draw(again, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) labelComposer, 0, 0, 262142);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
            new SaveDialogContent(retranslateAsked, language, (byte) 10).combine(composer, 0);
            composer.endGroup(true);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(1770003);
        if (!Boolean.TRUE.equals(retranslateAsked.getValue()) && state.originalDocumentText != null && !state.editingOriginal) {
            Buttons.button((Callback) new MainSheets.Click(translate), null, !state.documentTranslationInProgress, null, null, null,
                    new DialogButtonAction(language, (byte) 26), composer, 0, 0);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }
}
