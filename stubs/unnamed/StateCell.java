// Stand-in for a Compose MutableState (mutableStateOf) as the model installer uses it: a value cell backed by a kotlinx MutableStateFlow so it can be observed.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateCell<T> {
    public final MutableStateFlow<T> flow;

    public StateCell(T value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public T getValue() {
        return flow.getValue();
    }

    public void setValue(T value) {
        flow.setValue(value);
    }

    public void updateState(Object unused, T value) {
        flow.setValue(value);
    }

    // StateFlowImpl.updateState(expect, value) as R8 names it here: a null expect sets the value.
    public void update(Object unused, T value) {
        flow.setValue(value);
    }
}
