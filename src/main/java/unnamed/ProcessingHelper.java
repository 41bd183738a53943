/*
 * Runs one attempt of a retried operation as a suspending state machine. At label 0 it notes a
 * retry if there is a back-off, saves state and transform in the frame, and delays. At label 1 it
 * restores them after the delay resumes. Both paths then apply transform and stamp state with the
 * elapsed-realtime clock.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

/**
 * suspend fun process(state, backoffMs, transform): waits backoffMs (a retry's back-off; 0 runs at once
 * without suspending), then runs transform on state in the caller's context and counts it on state.
 * Its frame is ProcessingContinuation.
 */
public final class ProcessingHelper {

    public static Object process(ProcessingState state, long backoffMs, Function1 transform, Continuation completion) {
        ProcessingContinuation frame;
        // A completion that is this helper's own frame, with the sign bit of its label set, is a
        // resumption. The bit is cleared and that frame is reused; otherwise a new frame wraps the
        // caller's continuation.
        if (completion instanceof ProcessingContinuation && (((ProcessingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ProcessingContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessingContinuation(completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Only a positive back-off counts as a retry, so 0 or a negative value leaves
                // onRetry uncalled.
                if (backoffMs > 0) {
                    state.onRetry();
                }
                frame.state = state;
                frame.transform = transform;
                frame.label = 1;
                // delay returns the suspended marker when it will resume later. With 0 it returns
                // at once and execution falls through to the transform.
                if (DelayKt.delay(backoffMs, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                state = frame.state;
                transform = frame.transform;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object value = transform.invoke(state);
        state.onProcessed(SystemClock.elapsedRealtime());
        return value;
    }
}
