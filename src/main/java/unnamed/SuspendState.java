/*
 * Continuation frame for AudioSource.processAudioChunk. Its public fields keep that method's
 * locals, iterators, positions and counters across suspension points, and label records where to
 * resume. When resumed, invokeSuspend stores the incoming result and calls processAudioChunk again
 * with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public int attempt;
    public long startTime;
    public long elapsed;
    public long deadline;
    public Object result;
    public int label;
    public SpeechAudioSegment segment;
    public ProcessingState processingState;
    public short[] samples;
    public List pending;
    public List completed;
    public RecognizedSegment decoderResult;
    public Iterator outerIterator;
    public Iterator innerIterator;
    public int position;
    public int length;
    public int remaining;
    public int chunkIndex;
    public final AudioSource audioSource;

    public SuspendState(final AudioSource audioSource, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.audioSource = audioSource;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored before re-entry so processAudioChunk can read it from the frame.
        this.result = result;
        // marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this frame so processAudioChunk can continue from the fields saved in it.
        return this.audioSource.processAudioChunk(null, this);
    }
}
