package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for kotlinx.coroutines' StateFlowImpl as the code reaches it: getValue/setValue and
 * compareAndSet(expect, update), where a null expect sets the value unconditionally (StateFlowImpl's
 * updateState). The real MutableStateFlow underneath is what collectors observe.
 */
public final class StateFlow2 {
    public final MutableStateFlow flow;

    public StateFlow2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    public boolean compareAndSet(Object expect, Object update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }

    // The name StateReducer calls updateState by: a null expect sets the value unconditionally.
    public boolean emit(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    // StateFlowImpl.updateState(expect, value) as R8 names it: a null expect sets the value.
    public void updateState(Object expect, Object value) {
        setValue(value);
    }

    // MutableStateFlow.subscriptionCount, the StateFlow of live collectors.
    public Object subscriptionCount() {
        return flow.getSubscriptionCount();
    }
}
