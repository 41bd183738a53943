package unnamed

/** A segment's translation was not run. */
data class SegmentSkipped(val id: TaskId, val reason: SkipReason) : PipelineEvent
