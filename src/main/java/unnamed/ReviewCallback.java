package unnamed;

import android.app.Activity;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Where the review request's outcome arrives, on the main thread. The request only counts
 * while nothing newer happened: no later log entry, the screen still RESUMED, the flag unset, and
 * the same session still READY and COMPLETED. Without the Play Store the outcome is the failure
 * (-1) that the client gives; it is kept here, and nothing else happens: the app carries on.
 */
public final class ReviewCallback {
    public final LayerState eventCounter;
    public final int requestId;
    public final BaseActivity lifecycle;
    public final StateFlow flagFlow;
    public final StateFlow stateFlow;
    public final String sessionId;
    public final ReviewClientHolder holder;
    public final Activity activity;
    public volatile Exception failure;
    public volatile boolean stillCurrent;

    public ReviewCallback(LayerState eventCounter, int requestId, BaseActivity lifecycle, StateFlow flagFlow, StateFlow stateFlow,
                          String sessionId, ReviewClientHolder holder, Activity activity) {
        this.eventCounter = eventCounter;
        this.requestId = requestId;
        this.lifecycle = lifecycle;
        this.flagFlow = flagFlow;
        this.stateFlow = stateFlow;
        this.sessionId = sessionId;
        this.holder = holder;
        this.activity = activity;
    }

    public final void onComplete(ReviewTask task) {
        MainUiState state = (MainUiState) stateFlow.getValue();
        stillCurrent = eventCounter.counter == requestId && lifecycle.lifecycleState == BaseActivity.State.RESUMED
                && !((Boolean) flagFlow.getValue()) && IdentityUtils.areEqual(state.operationIdentity, sessionId)
                && state.operationState == OperationState.READY && state.sessionState == SessionPhase.COMPLETED;
        if (!task.isSuccessful()) {
            failure = task.exception;
        }
    }
}
