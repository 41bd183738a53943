package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's merged suspend lambda; tag 19 calls its callback with the coroutine scope. */
public final class LambdaTask implements Function2 {
    public final Function1 callback;
    public final byte tag;

    public LambdaTask(Function1 callback, Object continuation, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return callback.invoke(scope);
    }
}
