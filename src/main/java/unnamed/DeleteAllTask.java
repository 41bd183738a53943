/*
 * Walks the store's listing for the pane's type and deletes each entry in turn, tallying successes
 * and refusals into a DeleteSummary that goes back to whoever ran the block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The delete-all block (kind 0) SuspendTask2 kind 5 runs on the IO dispatcher: deletes every saved text of a type. */
public final class DeleteAllTask implements Function2 {
    public final TranslationSessionViewModel viewModel;
    public final SavedTextType type;
    public final Object third;
    public final byte kind;

    public DeleteAllTask(TranslationSessionViewModel viewModel, SavedTextType type, Object third, byte kind) {
        this.viewModel = viewModel;
        this.type = type;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SavedTextStore store = viewModel.getSavedTextStore();
        int count = 0;
        int failed = 0;
        // With no store, the summary is 0 deleted and 0 failed, the same result as a type with no
        // saved texts.
        if (store != null) {
            for (Object entry : store.listTexts(type)) {
                // A false return counts as failed and the loop goes on, so one entry that cannot
                // be deleted doesn't stop the rest. For example, five entries with one refusal
                // give count 4 and failed 1.
                if (store.deleteText(type, ((SavedText) entry).id)) {
                    count++;
                } else {
                    failed++;
                }
            }
        }
        return new DeleteSummary(count, failed);
    }
}
