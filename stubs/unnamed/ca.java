package unnamed;

/** Stand-in for Compose's snapshotFlow block (obfuscated ca, kind 3): reads the state it was given. */
public final class ca implements kotlin.jvm.functions.Function0 {
    public final c71 state;
    public final byte kind;

    public ca(c71 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
