/*
 * Coroutine continuation that stores the resumed value and re-enters
 * ParakeetModelProvider.awaitModelFile with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParakeetModelProvider owner;

    public ResultContinuation2(ParakeetModelProvider parakeetModelProvider, Continuation continuation) {
        super(continuation);
        this.owner = parakeetModelProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sets the sign bit and keeps the lower label bits, then hands this same object back to
        // awaitModelFile.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.awaitModelFile(this);
    }
}
