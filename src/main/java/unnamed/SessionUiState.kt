package unnamed

/**
 * A session's own UI state as its controller holds it (SessionController.uiState): phase, error,
 * the request's identity and run id, the status line, whether it listens or drains, the cleanup in
 * progress and how much recognition and translation work is queued.
 */
data class SessionUiState(
    @JvmField val status: SessionPhase = SessionPhase.IDLE,
    @JvmField val error: String? = null,
    @JvmField val identity: String? = null,
    @JvmField val runId: String? = null,
    @JvmField val message: String? = null,
    @JvmField val listening: Boolean = false,
    @JvmField val draining: Boolean = false,
    @JvmField val cleanup: String? = null,
    @JvmField val pendingAsr: Int = 0,
    @JvmField val pendingTranslations: Int = 0,
    @JvmField val result: Any? = null,
) {
    companion object {
        /** copy with a defaults mask: each set bit (bit 0 = status ...) keeps [state]'s own value. */
        @JvmStatic
        fun copy(
            state: SessionUiState, status: SessionPhase?, error: String?, identity: String?, runId: String?, message: String?,
            listening: Boolean, draining: Boolean, cleanup: String?, pendingAsr: Int, pendingTranslations: Int, result: Any?, mask: Int,
        ): SessionUiState = SessionUiState(
            if (mask and 1 != 0) state.status else status!!,
            if (mask and 2 != 0) state.error else error,
            if (mask and 4 != 0) state.identity else identity,
            if (mask and 8 != 0) state.runId else runId,
            if (mask and 16 != 0) state.message else message,
            if (mask and 32 != 0) state.listening else listening,
            if (mask and 64 != 0) state.draining else draining,
            if (mask and 128 != 0) state.cleanup else cleanup,
            if (mask and 256 != 0) state.pendingAsr else pendingAsr,
            if (mask and 512 != 0) state.pendingTranslations else pendingTranslations,
            if (mask and 1024 != 0) state.result else result,
        )
    }
}
