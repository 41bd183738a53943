package unnamed

/**
 * The session controller's own view of its run (SessionStartJob, SessionReleaseCoroutine, the
 * preload's stop): the phase, its error, which run ([identity], the run id) and what the release
 * left ([info], [statusText]). [SessionUiStateCell] hands each value set to the screen.
 */
class SessionUiState(
    val status: SessionPhase = SessionPhase.IDLE,
    val error: String? = null,
    val identity: String? = null,
    val info: Any? = null,
    val statusText: String? = null,
    /** The phase was IDLE already when the release ended it. */
    val wasIdle: Boolean = false,
    /** The released request was the active run's. */
    val runEnded: Boolean = false,
    /** Every resource of the run has been given back. */
    val resourcesReleased: Boolean = false,
) {
    /** SessionReleaseCoroutine's idle state: the mask is the decompiled default mask and only says which arguments were left out. */
    constructor(status: SessionPhase, error: String?, identity: String?, wasIdle: Boolean, runEnded: Boolean, info: Any?,
        statusText: String?, mask: Int) : this(status, error, identity, info, statusText, wasIdle, runEnded, false)

    /** PreloadTask's names for the same fields: the phase, and the run (source) it belongs to. */
    val phase: SessionPhase get() = status
    val sourceId: String? get() = identity
    val runId: String? get() = identity

    fun copy(status: SessionPhase = this.status, error: String? = this.error): SessionUiState =
        SessionUiState(status, error, identity, info, statusText, wasIdle, runEnded, resourcesReleased)

    companion object {
        /**
         * SessionReleaseCoroutine's positional copy: null keeps a field, [error] is set as given
         * when [status] changes (a failure copy), [released] marks the run's resources as given
         * back. The unnamed arguments are fields this controller doesn't keep.
         */
        @JvmStatic
        fun copyOf(current: SessionUiState, status: SessionPhase?, a: Any?, b: Any?, c: Any?, error: String?, released: Boolean,
            f: Boolean, d: Any?, n1: Int, n2: Int, info: Any?, mask: Int): SessionUiState =
            SessionUiState(status ?: current.status, if (status != null) error else error ?: current.error, current.identity,
                info ?: current.info, current.statusText, current.wasIdle, current.runEnded, released || (status == null && current.resourcesReleased))
    }
}
