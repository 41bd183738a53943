package unnamed

/** The session status reported to the screen through SessionStateEvent. */
enum class SessionStatus { LISTENING, DRAINING, FINALIZING, COMPLETED, ERROR }
