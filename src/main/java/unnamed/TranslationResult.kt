package unnamed

/** A segment's finished translation and its timings. */
data class TranslationResult(
    val segmentId: String,
    val targetLanguage: String,
    val text: String,
    val taskId: TaskId,
    val profileId: String,
    val asrFinalNanos: Long,
    val enqueueNanos: Long,
    val startedNanos: Long,
    val finishedNanos: Long,
) : PipelineEvent
