/*
 * Deletes one saved document and answers a Boolean: true only when a store exists and deleteText
 * succeeds for the document's own type and id.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The delete block (kind 5) SuspendTask2 kind 6 runs on the IO dispatcher: deletes one saved text. */
public final class DocumentTask implements Function2 {
    public final TranslationSessionViewModel viewModel;
    public final SavedText document;
    public final Object third;
    public final byte kind;

    public DocumentTask(TranslationSessionViewModel viewModel, SavedText document, Object third, byte kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SavedTextStore store = viewModel.getSavedTextStore();
        // The && returns false at once when there is no store, the same answer as a failed delete.
        return store != null && store.deleteText(document.type, document.id);
    }
}
