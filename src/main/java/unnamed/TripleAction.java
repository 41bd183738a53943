package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged no-argument lambdas over three captured values. Tag 7 (settings snapshot, view model,
 * menu state): the title row's menu button opens the menu. Tag 8 (view model, screen state,
 * re-translate question): finishing the original's edit keeps the draft; when it changed and a
 * translation is shown, the screen asks "Translate the edited original again?".
 */
public final class TripleAction implements Callback, Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public TripleAction(Object first, Object second, Object third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (tag == 7) {
            ((SnapshotState) third).setValue(Boolean.TRUE);
        } else {
            boolean changed = ((TranslationSessionViewModel) first).finishOriginalEdit();
            if (changed && ((MainUiState) ((SnapshotState) second).getValue()).translationDocumentText != null) {
                ((SnapshotState) third).setValue(Boolean.TRUE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
