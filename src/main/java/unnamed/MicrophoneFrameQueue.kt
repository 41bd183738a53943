/*
 * Buffers audio frames between a producer and a consumer in a deque of at most 64 frames, guarded
 * by lock. send and receive loop, calling u() on spaceAvailable or framesAvailable before each
 * retry, and a successful add or remove calls r(Unit) on the other one. enqueue never waits: on a
 * full deque it drops the oldest frame and folds its loss into the new front frame. close lets
 * receive drain what is left, while abort also empties the deque. A second constructor reuses the
 * fields to forward progress events to a host.
 */
package unnamed

import java.util.ArrayDeque

@Suppress("UNCHECKED_CAST")
class MicrophoneFrameQueue : ProgressListener2 {

    val lock: Any

    // Holds the frame queue, or the lookup key when created for progress dispatch.
    val frameQueue: Any

    /**
     * Only the first constructor sets these; on a dispatch-mode instance the queue methods must
     * not be called.
     */
    var framesAvailable: Any?

    var spaceAvailable: Any?

    var open: Boolean

    // Holds the close cause, or the host when created for progress dispatch.
    var hostOrCause: Any? = null

    constructor() {
        lock = Any()
        frameQueue = ArrayDeque<AudioFrame>(64)
        framesAvailable = ChannelFactory.create(-1, 6, null)
        spaceAvailable = ChannelFactory.create(-1, 6, null)
        open = true
    }

    /**
     * Builds a dispatch-only instance that starts closed, with lock holding the token; only
     * onProgress and dispatch are meant for it.
     */
    constructor(host: ProgressHost, lock: ProgressToken, key: ProgressKey) {
        hostOrCause = host
        framesAvailable = null
        spaceAvailable = null
        open = false
        this.lock = lock
        frameQueue = key
    }

    /**
     * A closed queue throws the stored cause, or IllegalStateException when there is none; the
     * lock is released before u() is called, so receive can take it.
     */
    suspend fun send(frame: AudioFrame) {
        while (true) {
            val accepted = synchronized(lock) {
                if (!open) {
                    (hostOrCause as Throwable?)?.let { throw it }
                    throw IllegalStateException("Microphone frame queue is closed")
                }

                val queue = frameQueue as ArrayDeque<AudioFrame>
                if (queue.size >= 64) {
                    false
                } else {
                    queue.addLast(frame)
                    (framesAvailable as nj).r(Unit)
                    true
                }
            }

            if (accepted) {
                return
            }

            (spaceAvailable as nj).u()
        }
    }

    /**
     * Frames left after close are still returned in order; only an empty, closed queue returns
     * null or throws the stored cause.
     */
    suspend fun receive(): AudioFrame? {
        while (true) {
            val (next, ended) = synchronized(lock) {
                val queue = frameQueue as ArrayDeque<AudioFrame>
                when {
                    queue.isNotEmpty() -> {
                        val element = queue.removeFirst()
                        (spaceAvailable as nj).r(Unit)
                        element to false
                    }
                    !open -> {
                        (hostOrCause as Throwable?)?.let { throw it }
                        null to true
                    }
                    else -> {
                        null to false
                    }
                }
            }

            if (next != null) {
                return next
            }

            if (ended) {
                return null
            }

            (framesAvailable as nj).u()
        }
    }

    /**
     * Returns the dropped frame count and milliseconds folded in by this call, both 0 when the
     * deque had room.
     */
    fun enqueue(frame: AudioFrame): FrameInfo {
        return synchronized(lock) {
            check(open) { "Microphone frame queue is closed" }

            val queue = frameQueue as ArrayDeque<AudioFrame>
            var coalescedCount = 0
            var coalescedMs = 0L
            var queuedFrame = frame

            if (queue.size == 64) {
                val dropped = queue.removeFirst()
                // 3200 pcm entries give 100 ms; with one earlier loss of 200 ms already on the
                // dropped frame, the totals become 2 frames and 300 ms.
                val droppedDurationMs = dropped.pcm.size * 1000L / 32000L
                coalescedCount = dropped.droppedAudioFrameCount + 1
                coalescedMs = dropped.droppedAudioDurationMs + droppedDurationMs

                // Without an earlier window, the start is the timestamp minus the duration,
                // floored at 0: stamp 50 with 100 ms gives 0.
                val droppedWindowStart = dropped.droppedAudioStartMs
                    ?: (dropped.timestampMs - droppedDurationMs).coerceAtLeast(0L)
                val droppedWindowEnd = dropped.timestampMs

                if (queue.isNotEmpty()) {
                    queue.addFirst(
                        copy(
                            frame = queue.removeFirst(),
                            droppedAudioStartMs = droppedWindowStart,
                            droppedAudioEndMs = droppedWindowEnd,
                            droppedAudioDurationMs = coalescedMs,
                            droppedAudioFrameCount = coalescedCount
                        )
                    )
                } else {
                    queuedFrame = copy(
                        frame = queuedFrame,
                        droppedAudioStartMs = droppedWindowStart,
                        droppedAudioEndMs = droppedWindowEnd,
                        droppedAudioDurationMs = coalescedMs,
                        droppedAudioFrameCount = coalescedCount
                    )
                }
            }

            queue.addLast(queuedFrame)
            (framesAvailable as nj).r(Unit)
            FrameInfo(coalescedCount, coalescedMs)
        }
    }

    /**
     * Unlike close, this clears the deque and calls r(Unit) on both fields even when already
     * closed, keeping the first cause.
     */
    fun abort(cause: Throwable?): Any? {
        return synchronized(lock) {
            (frameQueue as ArrayDeque<AudioFrame>).clear()
            if (open) {
                open = false
                hostOrCause = cause
            }
            (framesAvailable as nj).r(Unit)
            (spaceAvailable as nj).r(Unit)
        }
    }

    /**
     * Queued frames stay for receive to drain, and a second call does nothing.
     */
    fun close(cause: Throwable?) {
        synchronized(lock) {
            if (open) {
                open = false
                hostOrCause = cause
                (framesAvailable as nj).r(Unit)
                (spaceAvailable as nj).r(Unit)
            }
        }
    }

    /**
     * The event goes to the host's handler inside a ProgressTask instead of being delivered on the
     * calling thread.
     */
    override fun onProgress(event: ProgressEvent2) {
        val frozenHost = hostOrCause as ProgressHost
        frozenHost.handler.post(ProgressTask(this, event, 5, false))
    }

    /**
     * With no receiver registered under the key, the event is dropped.
     */
    fun dispatch(event: ProgressEvent2) {
        val frozen = hostOrCause as ProgressHost
        (frozen.receivers[frameQueue as ProgressKey] as ProgressReceiver?)?.deliver(event)
    }

    companion object {
        // Folds the dropped audio window and totals into the given frame.
        @JvmStatic
        fun copy(
            frame: AudioFrame,
            droppedAudioStartMs: Long,
            droppedAudioEndMs: Long,
            droppedAudioDurationMs: Long,
            droppedAudioFrameCount: Int
        ): AudioFrame {
            val start = frame.droppedAudioStartMs
            val end = frame.droppedAudioEndMs
            // A frame holding 900 to 1000 that absorbs 700 to 950 ends up with 700 to 1000.
            val mergedStart = if (start != null) Math.min(start, droppedAudioStartMs) else droppedAudioStartMs
            val mergedEnd = if (end != null) Math.max(end, droppedAudioEndMs) else droppedAudioEndMs
            return AudioFrame(
                frame.pcm,
                frame.timestampMs,
                frame.format,
                mergedStart,
                mergedEnd,
                frame.droppedAudioDurationMs + droppedAudioDurationMs,
                frame.droppedAudioFrameCount + droppedAudioFrameCount
            )
        }
    }
}
