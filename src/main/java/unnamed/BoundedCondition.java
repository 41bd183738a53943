/*
 * Reports a condition on a shared CounterState as a boxed Boolean: kind 0 asks whether count is
 * still below limit, and any other kind asks whether count is above zero.
 */
package unnamed;

public final class BoundedCondition implements ValueCheck {
    public final byte kind;
    public final CounterState state;

    public BoundedCondition(CounterState counterState, byte kind) {
        this.kind = kind;
        this.state = counterState;
    }

    @Override
    public final Object check() {
        byte kind = this.kind;
        CounterState counterState = this.state;
        switch (kind) {
            case 0:
                return Boolean.valueOf(counterState.count.get() < counterState.limit.get());
            default:
                return Boolean.valueOf(counterState.count.get() > 0);
        }
    }
}
