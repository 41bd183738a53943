package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * R8-merged suspend lambda; only the tag a caller constructs is here: 1 waits for a session's
 * pending cleanup work (TranslationPreparationLambda case 5, under a 5 s timeout): each job of the
 * list is joined in turn, and the wait answers true once all have ended.
 */
public final class CleanupWaitLambda extends ContinuationImpl2 implements Function2 {
    public final List pending;
    public final byte tag;
    // The next job to join; kept in the frame across suspensions.
    private int index;

    public CleanupWaitLambda(List pending, Continuation completion, byte tag) {
        super(2, completion);
        this.pending = pending;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CleanupWaitLambda) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CleanupWaitLambda(pending, completion, tag);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        while (index < pending.size()) {
            Object work = pending.get(index++);
            if (work instanceof Job) {
                Object outcome = ((Job) work).join(this);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            }
        }
        return Boolean.TRUE;
    }
}
