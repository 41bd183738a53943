package unnamed;

/** Stand-in for androidx.compose.runtime.DerivedSnapshotState: the calculation and its mutation policy (null: none). */
public final class CallbackBox {
    public final ValueProvider calculation;
    public final MutationPolicy policy;

    public CallbackBox(ValueProvider calculation, MutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }
}
