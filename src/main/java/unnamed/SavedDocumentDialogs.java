package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The saved documents' dialogs (save, open, delete), composed after the main screen from its states, as
 * the first commit's lambdas imply: the save dialog while a pane's Save left its pane in saveTarget
 * (MultiStateAction), with SaveDialogContent's title, message, Name field and buttons, and the
 * Replace confirmation while saveConflict holds a taken name; the unsaved-edits question while
 * openRequest is "open_list" (BeginOpenHandler); the saved list of openedType once startMode has
 * loaded it, whose rows open (asking first to replace the pane's text) or delete a document, and
 * Delete all. The buttons run the view model's handlers.
 */
public final class SavedDocumentDialogs {
    private SavedDocumentDialogs() {
    }

    private static SnapshotState remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new SnapshotState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (SnapshotState) remembered;
    }

    public static void compose(TranslationSessionViewModel viewModel, MainUiState state, String paneOriginal, String paneTranslation,
            SnapshotState saveTarget, SnapshotState saveName, SnapshotState saveError, SnapshotState saveConflict,
            SnapshotState saveBusy, SnapshotState openRequest, SnapshotState openedType, Composer composer) {
        String language = state.interfaceLanguage;
        // The dialogs' own states sit in their own group, apart from the sheets composed before.
        composer.startReplaceGroup(1760000);
        SnapshotState pendingOpen = remember(composer, null);
        SnapshotState pendingDelete = remember(composer, null);
        SnapshotState deleteAllAsked = remember(composer, Boolean.FALSE);

        composer.startReplaceGroup(1760001);
        if (saveTarget.getValue() != null) {
            start(composer, "saveDialog");
            part(composer, saveTarget, language, 12);
            if (viewModel.pendingSaveType == null && saveConflict.getValue() == null) {
                // The pane had nothing to save: its message and OK.
                part(composer, saveTarget, language, -1);
                part(composer, saveTarget, language, 14);
            } else {
                Function1 onResult = result -> {
                    saveBusy.setValue(Boolean.FALSE);
                    if (result instanceof SaveResult.Saved) {
                        saveConflict.setValue(null);
                        saveError.setValue(null);
                        saveTarget.setValue(null);
                    } else if (result == SaveResult.Duplicate.INSTANCE) {
                        saveConflict.setValue(saveName.getValue());
                    } else {
                        saveConflict.setValue(null);
                        saveError.setValue(((SaveResult.Rejected) result).message);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                if (saveConflict.getValue() == null) {
                    if (saveError.getValue() != null) {
                        part(composer, saveError, language, 1);
                    }
                    part(composer, saveName, language, 2);
                    button(composer, language, 25, !Boolean.TRUE.equals(saveBusy.getValue()), () -> {
                        saveBusy.setValue(Boolean.TRUE);
                        viewModel.saveNamed((String) saveName.getValue(), false, onResult);
                    });
                    part(composer, saveTarget, language, 3);
                } else {
                    part(composer, saveConflict, language, 13);
                    button(composer, language, 18, !Boolean.TRUE.equals(saveBusy.getValue()), () -> {
                        saveBusy.setValue(Boolean.TRUE);
                        viewModel.saveNamed((String) saveName.getValue(), true, onResult);
                    });
                    part(composer, saveConflict, language, 11);
                }
            }
            composer.endGroup(true);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1760002);
        if ("open_list".equals(openRequest.getValue())) {
            // The edited original is unsaved: opening the list goes on only when the user continues.
            start(composer, "unsavedDialog");
            text(composer, UiStrings.localize(language, "原文有未保存的修改", "Unsaved changes to original", "Alterações ao original por guardar"));
            text(composer, UiStrings.localize(language, "继续后这些修改将丢失。", "Continuing will discard these changes.", "Continuar irá descartar estas alterações."));
            button(composer, language, 12, true, () -> {
                openRequest.setValue(null);
                openedType.setValue(SavedTextType.ORIGINAL);
                viewModel.startMode(SavedTextType.ORIGINAL);
            });
            part(composer, openRequest, language, 9);
            composer.endGroup(true);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1760003);
        SavedTextType type = (SavedTextType) openedType.getValue();
        List documents = state.savedDocuments;
        if (type != null && documents != null && state.savedDocumentType != null && state.savedDocumentType.name().equals(type.name())) {
            // The first commit's sheet: LanguageSettings.SavedFileActions (its rows are ContentLambda2
            // kind 0's list, Delete all and Close its confirm button).
            String current = type == SavedTextType.ORIGINAL ? paneOriginal : paneTranslation;
            Function1 onOpen = entry -> {
                if (current.trim().isEmpty()) {
                    open(viewModel, (SavedText) entry, openedType);
                } else {
                    pendingOpen.setValue(entry);
                }
                return kotlin.Unit.INSTANCE;
            };
            Function1 onDelete = entry -> {
                pendingDelete.setValue(entry);
                return kotlin.Unit.INSTANCE;
            };
            Function1 onDeleteAll = listed -> {
                deleteAllAsked.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            LanguageSettings.SavedFileActions(type, documents, language, onOpen, onDelete, onDeleteAll, new MainSheets.Click(() -> openedType.setValue(null)), composer, 0);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1760004);
        if (pendingOpen.getValue() != null) {
            start(composer, "replaceDialog");
            part(composer, pendingOpen, language, 7);
            part(composer, pendingOpen, language, 8);
            button(composer, language, 12, true, () -> {
                SavedText document = (SavedText) pendingOpen.getValue();
                pendingOpen.setValue(null);
                open(viewModel, document, openedType);
            });
            part(composer, pendingOpen, language, 9);
            composer.endGroup(true);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1760005);
        if (pendingDelete.getValue() != null) {
            start(composer, "deleteDialog");
            text(composer, UiStrings.localize(language, "删除已保存内容？", "Delete saved document?", "Eliminar documento guardado?"));
            part(composer, pendingDelete, language, 4);
            button(composer, language, 13, true, () -> {
                SavedText document = (SavedText) pendingDelete.getValue();
                viewModel.deleteDocument(document, deleted -> {
                    pendingDelete.setValue(null);
                    return kotlin.Unit.INSTANCE;
                });
            });
            part(composer, pendingDelete, language, 6);
            composer.endGroup(true);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(1760006);
        if (Boolean.TRUE.equals(deleteAllAsked.getValue()) && type != null) {
            start(composer, "deleteAllDialog");
            text(composer, UiStrings.localize(language, "删除全部已保存内容？", "Delete all saved documents?", "Eliminar todos os documentos guardados?"));
            button(composer, language, 27, true, () -> viewModel.deleteAllDocuments(type, summary -> {
                deleteAllAsked.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }));
            part(composer, deleteAllAsked, language, 5);
            composer.endGroup(true);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** Loads the document into its pane and closes the list. */
    private static void open(TranslationSessionViewModel viewModel, SavedText document, SnapshotState openedType) {
        viewModel.openDocument(document);
        openedType.setValue(null);
    }

    /**
     * One of SaveDialogContent's kinds as the first commit hands it to its dialog: a composable lambda
     * of its own, so what the kind remembers stays in its own group (the conflict's Cancel does not
     * read the Name field's remembered value).
     */
    private static void part(Composer composer, SnapshotState state, String language, int kind) {
        new ComposableContent(1761000 + kind, true, new SaveDialogContent(state, language, (byte) kind)).invoke(composer, 0);
    }

    /** Opens a dialog's node; composer.endGroup(true) ends it. */
    private static void start(Composer composer, String name) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, new NamedModifier("dialog", name));
    }

    private static void text(Composer composer, String text) {
        LabelText.draw(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** A button labelled by DialogButtonAction's kind, clickable while enabled. */
    private static void button(Composer composer, String language, int kind, boolean enabled, Runnable onClick) {
        Buttons.button((Callback) new MainSheets.Click(onClick), null, enabled, null, null, null, new DialogButtonAction(language, (byte) kind),
                composer, 0, 0);
    }
}
