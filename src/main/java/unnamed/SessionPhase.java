package unnamed;

/** The phase of the live translation session, held in MainUiState.sessionState. */
public enum SessionPhase {
    IDLE,
    PREPARING,
    READY,
    LISTENING,
    DRAINING,
    GRACEFUL_DRAINING,
    CANCELLING,
    COMPLETED,
    ERROR
}
