package unnamed;

import java.util.function.LongSupplier;

/** Stand-in for a Compose animation state (Transition-style): target and current values, start time, seeking flag. */
public final class StateHolder {
    public final StateCell target;
    public final StateCell currentState;
    public final StateCell pending = new StateCell(Boolean.FALSE);
    public long startTimeNanos = Long.MIN_VALUE;
    public final LongSupplier startTime = () -> startTimeNanos;

    public StateHolder(Object initial) {
        this.target = new StateCell(initial);
        this.currentState = new StateCell(initial);
    }

    public Object current() {
        return currentState.getValue();
    }

    public Object value() {
        return currentState.getValue();
    }
}
