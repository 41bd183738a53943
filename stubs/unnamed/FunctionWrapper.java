package unnamed;

// Stand-in for a draw lambda wrapper (R8 group): runs the wrapped function on the draw scope.
public final class FunctionWrapper implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 body;
    public final byte kind;

    public FunctionWrapper(kotlin.jvm.functions.Function1 body, byte kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return body.invoke(scope);
    }
}
