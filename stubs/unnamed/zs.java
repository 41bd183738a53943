package unnamed;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as R8 left it (zs): p is invokeSuspend. */
public abstract class zs extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public zs(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }
}
