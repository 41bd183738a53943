package unnamed

/** The failed session SessionController.fail releases: its session, request and run id. */
class SessionHandle(@JvmField val session: EngineSession, @JvmField val requestId: Long, @JvmField val runId: String)

/** A start waiting to attach to a session that is being released, made at [nanos]. */
class PendingAttach(@JvmField val handle: SessionHandle, @JvmField val nanos: Long)

/** How the controller's last session report stands. */
enum class ReportState { IDLE, ERROR }

/** The controller's session report: its state, the run it names and its message. */
class SessionReport(@JvmField val state: ReportState, @JvmField val runId: String?, @JvmField val message: String?) {
    companion object {
        /** The positional copy SessionReleaseCoroutine makes; null keeps a field, the mask is the decompiled default mask. */
        @JvmStatic
        fun copyOf(report: SessionReport, state: ReportState?, runId: String?, message: String?, mask: Int): SessionReport =
            SessionReport(state ?: report.state, runId ?: report.runId, message ?: report.message)
    }
}

/** Where the release's event and report go: the session's listener (event log) and its log. */
class SessionReporter(private val listener: SessionListener, private val logger: Logger) {
    fun record(event: SessionEvent) = listener.onEvent(event)

    fun report(report: SessionReport) {
        logger.info("Session report state=${report.state}" + (report.message?.let { " message=$it" } ?: ""))
    }
}
