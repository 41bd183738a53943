package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged lambda of the control bar's primary button (tags 0|1, expanded|compact): Start or Stop
 * of a live run. The view model decides which from its state and asks for the microphone through the
 * context.
 */
public final class LanguageAction implements Callback, Function0 {
    public final boolean stopping;
    public final TranslationSessionViewModel viewModel;
    public final SessionPhase phase;
    public final SnapshotState viewState;
    public final SnapshotState openRequest;
    public final Context context;
    public final DisplayStyle displayStyle;
    public final boolean compact;
    public final byte tag;

    public LanguageAction(boolean stopping, TranslationSessionViewModel viewModel, SessionPhase phase, SnapshotState viewState,
            SnapshotState openRequest, Context context, DisplayStyle displayStyle, boolean compact, byte tag) {
        this.stopping = stopping;
        this.viewModel = viewModel;
        this.phase = phase;
        this.viewState = viewState;
        this.openRequest = openRequest;
        this.context = context;
        this.displayStyle = displayStyle;
        this.compact = compact;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // A Start without the microphone permission asks for it first; the answer goes on through displayStyle.
        if (!stopping && context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            displayStyle.requestMicrophone(viewModel, context);
        } else {
            viewModel.startOrStop(context);
        }
        return kotlin.Unit.INSTANCE;
    }
}
