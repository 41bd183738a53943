/*
 * Saved frame for AsrSession.runLoop, holding the loop's locals across suspension points; each
 * resume stores the incoming value in result and re-enters runLoop with this same frame.
 */
package unnamed;

public final class CoroutineState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AsrSession owner;
    public int index;
    public Object data;
    public short[] branchLabels;
    public Throwable failure;
    public int stateFlags;
    public Object result;
    public SpeechAudioSegment job;
    public SpeechSegmentStats mutex;
    public Throwable pendingException;
    public String tag;
    public SegmentState handler;
    public long offset;
    public Throwable cancellation;
    public long length;

    public CoroutineState(AsrSession session, kotlin.coroutines.Continuation delegate) {
        super(delegate);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.stateFlags |= 0x80000000;
        // Whatever runLoop returns, including a suspension marker, goes straight back to the
        // coroutine machinery.
        return this.owner.runLoop(this);
    }
}
