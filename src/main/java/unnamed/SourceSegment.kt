package unnamed

/** A final segment queued for translation, with when recognition finished and when it was queued. */
data class SourceSegment(
    val id: TaskId,
    val text: String,
    val sourceLanguage: String,
    val asrFinalNanos: Long,
    val enqueueNanos: Long,
) {
    /** The tracker knows the segment by its id. */
    val fingerprint: String get() = id.segmentId

    /** The task as its events name it (SegmentSkipped). */
    val request: TaskId get() = id
}
