package unnamed

/**
 * What the session reports about a segment on its event channel (AsrEventHandler emits them as the
 * recogniser's events arrive). SegmentState is the tracker's entry; this is the event family.
 */
sealed class SegmentEvent : PipelineEvent {
    data class Opened(val startMs: Long, val endMs: Long, val rawDuration: Long, val segmentId: String) : SegmentEvent()
    data class Closed(val segmentId: String, val startMs: Long, val endMs: Long, val rawDuration: Long, val reason: CutReason?, val text: String?, val language: String?) : SegmentEvent()
    data class Sealed(val segmentId: String, val ordinal: Long, val endMs: Long, val cutReason: CutReason) : SegmentEvent()
    data class Discarded(val startMs: Long, val segmentId: String, val text: String?) : SegmentEvent()
    data class Run(val index: Int, val count: Int, val startMs: Long, val endMs: Long) : SegmentEvent()
    data class Skipped(val startMs: Long, val endMs: Long, val reason: String, val segmentId: String) : SegmentEvent()
    data class Finalized(val id: String, val text: String, val language: String?, val startMs: Long, val endMs: Long, val position: Long?) : SegmentEvent()
}

/** The recogniser is behind: the screen shows "Speech is moving quickly…". */
class SessionNotice : PipelineEvent
