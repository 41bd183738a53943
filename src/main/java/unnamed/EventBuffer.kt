package unnamed

import kotlinx.coroutines.channels.Channel

/** The session's events (PipelineEvent, EngineError, results) in order, for one reader. */
class EventBuffer(private val channel: Channel<Any>) {
    /** The next event, or null once the session closed its channel (or it was cancelled). */
    suspend fun next(): Any? = channel.receiveCatching().getOrNull()

    /** A buffer of its own (the controller's session events), fed through [offer]. */
    constructor() : this(Channel(Channel.UNLIMITED))

    fun offer(event: Any) {
        channel.trySend(event)
    }
}
