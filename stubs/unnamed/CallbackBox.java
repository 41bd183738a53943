package unnamed;

/** Stand-in for androidx.compose.runtime.DerivedSnapshotState: the calculation and its mutation policy (null: none). */
public final class CallbackBox {
    public final ValueProvider calculation;
    public final MutationPolicy policy;

    // derivedStateOf over a Function0-style calculation (Callback): computed on first read, then kept.
    public Callback producer;
    public boolean computed;
    public Object value;

    public static CallbackBox derivedOf(Callback producer) {
        CallbackBox box = new CallbackBox(null, null);
        box.producer = producer;
        return box;
    }

    public Object getValue() {
        if (!computed) {
            value = producer.invoke();
            computed = true;
        }
        return value;
    }

    public CallbackBox(ValueProvider calculation, MutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }
}
