/*
 * Opens saved text of a chosen type: reports the action to the view model, then either asks for
 * the open list when unsaved original edits exist or records the type and starts its mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin function reference of arity one to beginOpen; the three states are shared with the screen
 * that builds it.
 */
public final class BeginOpenHandler extends FunctionReferenceImpl implements Function1 {
    public final TranslationSessionViewModel viewModel;
    public final SnapshotState uiState;
    public final SnapshotState openMode;
    public final SnapshotState openedType;

    public BeginOpenHandler(final TranslationSessionViewModel translationSessionViewModel, final SnapshotState snapshotState, final SnapshotState snapshotState2, final SnapshotState snapshotState3) {
        super(1, MainScreenKt.class, "beginOpen", "MainScreen$beginOpen(Lcom/brirobex/livoce/ui/main/MainViewModel;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/brirobex/livoce/domain/savedtext/SavedTextType;)V", 0);
        this.viewModel = translationSessionViewModel;
        this.uiState = snapshotState;
        this.openMode = snapshotState2;
        this.openedType = snapshotState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object openTarget) {
        final SavedTextType originalInsets = (SavedTextType)openTarget;
        // A null argument throws NullPointerException here, before anything is reported.
        originalInsets.getClass();
        final StringBuilder sb = new StringBuilder();
        sb.append("Open ");
        sb.append(originalInsets.name());
        sb.append(" opened");
        this.viewModel.reportUiAction(sb.toString());
        // Example: ORIGINAL with originalEditedDirty true sets openMode to "open_list"; any other
        // type, or clean edits, sets openedType and then calls startMode.
        if (originalInsets == SavedTextType.ORIGINAL && ((MainUiState)this.uiState.getValue()).originalEditedDirty) {
            this.openMode.setValue("open_list");
        }
        else {
            this.openedType.setValue(originalInsets);
            this.viewModel.startMode(originalInsets);
        }
        return kotlin.Unit.INSTANCE;
    }
}
