package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The recognition session's audio source (the log's MicrophoneAudioSource): processAudioChunk cuts a
 * frame of PCM into 100 ms chunks for the session's segmenter, and decodes every segment they seal,
 * retrying a failed decode once while the segment's own length in time has not passed. Its frame is
 * SuspendState.
 */
public final class AudioSource {
    // 100 ms at 16 kHz: the microphone's frame, so the segmenter's voiced/silent steps keep their size
    // whatever size of frame is pushed.
    public static final int CHUNK_SAMPLES = 1600;
    public static final int MAX_ATTEMPTS = 2;
    public static final long RETRY_BACKOFF_MS = 100L;
    // The shortest window for a retry, for segments shorter than this.
    public static final long MIN_RETRY_WINDOW_MS = 1000L;

    public final AsrSession session;
    public final ProcessingState state = new ProcessingState();

    public AudioSource(AsrSession session) {
        this.session = session;
    }

    /**
     * suspend fun processAudioChunk(frame: AudioFrame): List<RecognizedSegment>, the segments this
     * frame sealed, recognised in order (the session's listener hears each one).
     */
    public final Object processAudioChunk(Object arg, Continuation completion) {
        SuspendState frame;
        if (completion instanceof SuspendState && (((SuspendState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendState(this, completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean resumed;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                AudioFrame audio = (AudioFrame) arg;
                frame.processingState = this.state;
                frame.samples = toSamples(audio.pcm);
                frame.length = frame.samples.length;
                frame.pending = new ArrayList();
                frame.completed = new ArrayList();
                frame.position = 0;
                frame.chunkIndex = 0;
                while (frame.position < frame.length) {
                    frame.remaining = frame.length - frame.position;
                    int count = Math.min(CHUNK_SAMPLES, frame.remaining);
                    // The frame's time stamp is its end; each chunk ends earlier by the samples after it.
                    long endMs = audio.timestampMs - (long) (frame.remaining - count) * 1000L / this.session.getSampleRate();
                    AudioFrame chunk = new AudioFrame(toBytes(frame.samples, frame.position, count), endMs, audio.format);
                    frame.pending.add(this.session.getSegmenter().accept(chunk));
                    frame.position += count;
                    frame.chunkIndex++;
                }
                frame.outerIterator = frame.pending.iterator();
                frame.innerIterator = null;
                resumed = false;
                break;
            }
            case 1:
                resumed = true;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        boolean retry = false;
        while (true) {
            if (!resumed && !retry) {
                while (frame.innerIterator == null || !frame.innerIterator.hasNext()) {
                    if (!frame.outerIterator.hasNext()) {
                        return frame.completed;
                    }
                    frame.innerIterator = ((List) frame.outerIterator.next()).iterator();
                }
                frame.segment = (SpeechAudioSegment) frame.innerIterator.next();
                frame.attempt = 0;
                frame.startTime = SystemClock.elapsedRealtime();
                frame.deadline = frame.startTime + Math.max(frame.segment.stats.durationMs, MIN_RETRY_WINDOW_MS);
            }
            retry = false;
            Object value;
            try {
                if (resumed) {
                    resumed = false;
                    ResultKt.throwOnFailure(result);
                    value = result;
                } else {
                    frame.attempt++;
                    frame.label = 1;
                    final SpeechAudioSegment segment = frame.segment;
                    final AsrSession asr = this.session;
                    value = ProcessingHelper.process(frame.processingState,
                            frame.attempt == 1 ? 0L : RETRY_BACKOFF_MS,
                            processing -> asr.decode(segment), frame);
                    if (value == suspended) {
                        return suspended;
                    }
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                frame.elapsed = SystemClock.elapsedRealtime() - frame.startTime;
                // A second failure, or a failure once the segment's own time has passed, fails the
                // run as a failed decode did before.
                if (frame.attempt >= MAX_ATTEMPTS || frame.startTime + frame.elapsed + RETRY_BACKOFF_MS >= frame.deadline) {
                    // The run's diagnostics count it as an ASR failure.
                    EventLogger.record(this.session.getEventSink(), new RuntimeEvent(EventCategory.ASR, "ASR segment failure",
                            MapsKt.mapOf(new Pair("segmentId", "seg-" + frame.segment.segmentOrdinal),
                                    new Pair("failureClass", e.getClass().getSimpleName())), 8));
                    throw e;
                }
                this.session.getLogger().warn("ASR segment retry segment=" + frame.segment.segmentOrdinal
                        + " attempt=" + frame.attempt + " error=" + e.getMessage());
                retry = true;
                continue;
            }
            frame.decoderResult = (RecognizedSegment) value;
            frame.elapsed = SystemClock.elapsedRealtime() - frame.startTime;
            frame.completed.add(frame.decoderResult);
        }
    }

    public static short[] toSamples(byte[] pcm) {
        short[] samples = new short[pcm.length / 2];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
        }
        return samples;
    }

    public static byte[] toBytes(short[] samples, int offset, int count) {
        byte[] pcm = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            short s = samples[offset + i];
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }
}
