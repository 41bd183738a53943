package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the controller's SessionUiState; each value set goes to onSet (the screen) at once, in order. */
public final class SessionUiStateCell {
    private final MutableStateFlow<SessionUiState> flow = StateFlowKt.MutableStateFlow(new SessionUiState());
    private final Function1<SessionUiState, kotlin.Unit> onSet;

    public SessionUiStateCell(Function1<SessionUiState, kotlin.Unit> onSet) {
        this.onSet = onSet;
    }

    /** PreloadTask reads the state as translator.sessionState.current. */
    public StateFlow<SessionUiState> getCurrent() {
        return flow;
    }

    public SessionUiState getValue() {
        return flow.getValue();
    }

    public void setValue(SessionUiState next) {
        flow.setValue(next);
        onSet.invoke(next);
    }

    /** StateFlowImpl's updateState as R8 named it: a null expect sets the value unconditionally. */
    public boolean i(Object expect, Object next) {
        if (expect != null && flow.getValue() != expect) {
            return false;
        }
        setValue((SessionUiState) next);
        return true;
    }

    /** The same under the name TranslationPreparationLambda calls. */
    public boolean updateState(Object expect, Object next) {
        return i(expect, next);
    }
}
