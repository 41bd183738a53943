package unnamed;

/**
 * The view model's gate between the model setup and a run: one holder at a time. Claims are made
 * under the gate's lock (StateReducer: state READY, then a token with the next id); the holder
 * releases it, and a run's holder when the run has ended.
 */
public final class SessionGate {
    public SessionStage state = SessionStage.READY;
    public long nextTokenId = 1L;
    public SessionToken activeToken;

    public synchronized boolean isCurrent(SessionToken token) {
        return token != null && activeToken == token;
    }

    /** Gives the gate back; a stale token changes nothing. Its job completes either way. */
    public void release(SessionToken token) {
        synchronized (this) {
            if (activeToken == token) {
                activeToken = null;
                state = SessionStage.READY;
            }
        }
        token.job.complete(kotlin.Unit.INSTANCE);
    }

    /**
     * Releases a run's claim once the run has ended (IDLE, COMPLETED or ERROR) with its resources
     * released, or on an error; true when the claim was released.
     */
    public boolean finishIfDone(SessionToken token, SessionPhase phase, boolean done, boolean hadError) {
        boolean ended = phase == SessionPhase.IDLE || phase == SessionPhase.COMPLETED || phase == SessionPhase.ERROR;
        if (!isCurrent(token) || !ended || !(done || hadError)) {
            return false;
        }
        release(token);
        return true;
    }
}
