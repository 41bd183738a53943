package unnamed;

/** Stand-in for Compose's drag-detection block (obfuscated c20, kind 2): the scope, callbacks and config it runs with. */
public final class c20 {
    public final ku scope;
    public final kotlin.jvm.functions.Function3 onStart;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final jl1 config;
    public final Object fifth;
    public final byte kind;

    public c20(ku scope, kotlin.jvm.functions.Function3 onStart, kotlin.jvm.functions.Function1 onUpdate, jl1 config, Object fifth, byte kind) {
        this.scope = scope;
        this.onStart = onStart;
        this.onUpdate = onUpdate;
        this.config = config;
        this.fifth = fifth;
        this.kind = kind;
    }
}
