package unnamed;

import com.brirobex.livoce.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged composable lambda of MainActivity; tag 0 is the activity's content: the main screen,
 * composed from the view model's state, which it follows as the state changes.
 */
public final class MainActivityLambda implements Function2 {
    public final MainActivity activity;
    public final byte tag;
    /** The state the screen was last composed from. */
    public volatile MainUiState shown;

    public MainActivityLambda(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(-1203764081);
        TranslationSessionViewModel viewModel = activity.mainViewModel;
        ReadableCell uiState = FlowStates.collectAsState(composer, viewModel.uiState.state);
        MainUiState state = (MainUiState) uiState.getValue();
        this.shown = state;
        MainScreenKt.MainScreen(activity, viewModel, (SnapshotState) uiState, composer, 0);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }
}
