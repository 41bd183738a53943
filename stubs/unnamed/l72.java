package unnamed;

/** Stand-in for a three-argument kotlin SuspendLambda as R8 left it (l72): c is invoke. */
public abstract class l72 extends zs {
    public final int arity;

    public l72(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Object c(Object first, Object second, Object third);

    public Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
