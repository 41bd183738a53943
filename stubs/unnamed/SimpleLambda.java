package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for an R8-merged group of no-op lambdas; tag 5 is BasicTextField's default onTextLayout, which ignores its result. */
public final class SimpleLambda implements Function1 {
    public final byte tag;

    public SimpleLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
