/*
 * Emits the saved-files sheet's button row when combine is called with a composer: an optional
 * Delete all button, then Close, in that order. The Delete all click is wrapped in a
 * MainSheets.Click that passes the captured type, not the documents, to onConfirm.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The buttons of LanguageSettings.SavedFileActions: Delete all (DialogButtonAction 27) while the
 * sheet lists any document, handing the listed type to onConfirm, then Close (DialogButtonAction
 * 0), which runs onDismiss.
 */
public final class SavedFileActionsConfirmButton implements ComposeBlock {
    public final List documents;
    public final Function1 onConfirm;
    public final SavedTextType type;
    public final Callback onDismiss;
    public final String language;

    public SavedFileActionsConfirmButton(List documents, Function1 onConfirm, SavedTextType type, Callback onDismiss, String language) {
        this.documents = documents;
        this.onConfirm = onConfirm;
        this.type = type;
        this.onDismiss = onDismiss;
        this.language = language;
    }

    @Override
    public Object combine(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // An empty list leaves only Close, since there is nothing to delete.
        if (!documents.isEmpty()) {
            Callback deleteAll = new MainSheets.Click(() -> onConfirm.invoke(type));
            Buttons.button(deleteAll, null, true, null, null, null, new DialogButtonAction(language, (byte) 27), composer, 0, 0);
        }
        // Close always appears and uses onDismiss as given.
        Buttons.button(onDismiss, null, true, null, null, null, new DialogButtonAction(language, (byte) 0), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
