package unnamed

// What the recogniser reports to its session (AsrEventHandler variant 5 handles each): segment
// boundaries, finals, skips and errors, the end of recognition and the no-speech timer.

/** Speech began: the segment [segmentId] opens at [startMs] (its audio so far ends at [endMs]). */
data class SegmentStartEvent(val startMs: Long, val endMs: Long, val rawDuration: Long, val segmentId: String) : DomainEvent

/** The segment's audio ended, with why it was cut and the text recognised so far. */
data class SegmentEndEvent(
    val segmentId: String,
    val startMs: Long,
    val endMs: Long,
    val rawDuration: Long,
    val reason: CutReason?,
    val text: String?,
    val language: String?,
) : DomainEvent

/** The segment was dropped before recognition (too short or no speech). */
data class SegmentDiscardEvent(val startMs: Long, val segmentId: String, val text: String?) : DomainEvent

/** A long segment is recognised in [count] runs; this is run [index]. */
data class SegmentRunEvent(val index: Int, val count: Int, val startMs: Long, val endMs: Long) : DomainEvent

/** A report with nothing for the session. */
object AsrIgnoredEvent : DomainEvent

/** The recogniser's queue was backed up and the segment's audio was skipped. */
data class AudioSkipEvent(val segmentId: String, val startMs: Long, val endMs: Long, val reason: String) : DomainEvent

/** A final transcript; [position] (nanoseconds) orders finals, so a stale one is dropped. */
data class AsrFinalEvent(
    val id: String,
    val text: String,
    val language: String?,
    val startMs: Long,
    val endMs: Long,
    val cut: CutReason?,
    val durationMs: Long?,
    val position: Long?,
) : DomainEvent

/** Recognition failed for good. */
data class AsrErrorEvent(val message: String) : DomainEvent

/** Recognition has ended: no more segments come. */
object AsrCloseEvent : DomainEvent

/** The no-speech timer started. */
data class NoSpeechTimeoutEvent(val timeoutMs: Long) : DomainEvent

/** Speech was heard: the no-speech timer starts over. */
object NoSpeechResetEvent : DomainEvent

/** No speech for [actualMs] of the allowed [timeoutMs]: the run stops by itself. */
data class NoSpeechAutoStopEvent(val timeoutMs: Long, val actualMs: Long) : DomainEvent

/** Speech is coming faster than it is recognised: the screen shows a notice. */
object AsrNoticeEvent : DomainEvent
