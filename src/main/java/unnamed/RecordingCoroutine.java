package unnamed;

import android.media.AudioRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Two-argument suspend lambda over an AudioRecord. Variant 0 stops the recorder only while it is
 * recording and ignores an IllegalStateException. Every other variant starts recording. combine
 * creates a fresh instance for the given completion and runs its body at once, always returning
 * Unit.
 */
public final class RecordingCoroutine extends ContinuationImpl2 implements BinaryFunction {
    public final byte variant;
    public final AudioRecord recorder;

    public RecordingCoroutine(AudioRecord recorder, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.recorder = recorder;
    }

    @Override
    public final Object combine(Object input, Object continuation) {
        ((RecordingCoroutine) create((Continuation) continuation, input)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The variant is carried over, so the new instance runs the same body as this one.
        switch (variant) {
            case 0:
                return new RecordingCoroutine(recorder, completion, (byte) 0);
            default:
                return new RecordingCoroutine(recorder, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                // If the resume result holds a failure, it is rethrown before the recorder is
                // touched.
                ResultUtils.throwOnFailure(result);
                try {
                    // State 3 is AudioRecord's recording state, so stop is called only while
                    // recording is active.
                    if (this.recorder.getRecordingState() == 3) {
                        this.recorder.stop();
                    }
                } catch (IllegalStateException ignored) {
                }

                return Unit.INSTANCE;
            default:
                // Same failure check as the stop variant. startRecording itself is not guarded, so
                // its exceptions reach the caller.
                ResultUtils.throwOnFailure(result);
                this.recorder.startRecording();
                return Unit.INSTANCE;
        }
    }
}
