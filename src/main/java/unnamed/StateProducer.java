/*
 * Produces a value from a StateHolder, chosen by kind. Kind 0 reports whether the state is still
 * busy, and any other kind returns the state's value.
 */
package unnamed;

public final class StateProducer
        implements rb0 {

    public final byte kind;
    public final StateHolder state;

    public StateProducer(StateHolder state, byte type) {
        this.kind = type;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // True when the target differs from the current value, when startTime holds
                // anything other than Long.MIN_VALUE, or when pending is set.
                return !IdentityUtils.areEqual(state.target.getValue(), state.current())
                        || this.state.startTime.getAsLong() != Long.MIN_VALUE
                        || (boolean) state.pending.getValue();
            default:
                return this.state.value();
        }
    }
}
