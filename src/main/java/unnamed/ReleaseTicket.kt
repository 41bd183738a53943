package unnamed

/**
 * One release of an EngineSession in flight: [done] completes when the engine has let go of its
 * resources, and the session's activeRelease holds the ticket until then.
 */
class ReleaseTicket(@JvmField val done: CompletableResult)

/** How a session release ended: resources given back, or unknown because the release failed. */
enum class ReleaseOutcome { RELEASED, RELEASE_UNKNOWN }
