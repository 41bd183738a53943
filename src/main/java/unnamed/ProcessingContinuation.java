/*
 * Coroutine frame for ProcessingHelper.process. On each resumption it saves the result and sets
 * the label's sign bit. It then re-enters process with null and zero arguments, so the function
 * continues from the state saved in this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProcessingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProcessingState state;
    public int label;
    public Object result;
    public Function1 transform;

    public ProcessingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProcessingHelper.process(null, 0L, null, this);
    }
}
