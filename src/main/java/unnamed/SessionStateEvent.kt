package unnamed

/** The session moved to [status]. */
data class SessionStateEvent(val status: SessionStatus) : PipelineEvent
