package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged suspend lambda; the tag says which body runs. Only the tag that a caller constructs is
 * here: 2 is the shared translation runtime's shutdown (TranslationModelLoader.awaitInitialization,
 * launched once per completion signal): the runtime lets its native session go, then the signal
 * wakes every caller waiting on it.
 */
public final class CurrentTimeMillis extends ContinuationImpl2 implements Function2 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public CurrentTimeMillis(Object first, Object second, Continuation completion, byte tag) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CurrentTimeMillis) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CurrentTimeMillis(first, second, completion, tag);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        TranslationRuntime runtime = (TranslationRuntime) first;
        CompletionSignal signal = (CompletionSignal) second;
        try {
            runtime.close();
        } finally {
            signal.complete(kotlin.Unit.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
