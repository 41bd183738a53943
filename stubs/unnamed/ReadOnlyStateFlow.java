package unnamed;

/** Stand-in for kotlinx.coroutines' ReadonlyStateFlow: the read-only face of a state flow, kept in state. */
public final class ReadOnlyStateFlow {
    public final StateFlow2 state;

    public ReadOnlyStateFlow(StateFlow2 state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
