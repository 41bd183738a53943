package unnamed;

/**
 * Holds one session's coordination state: the token of the claim now active and the id it was
 * given (lastId), the run's whole snapshot (state), work waiting to start (pending) and the token id
 * a completed run may be resumed for (resumeId). DispatchFunction kind 25 ends a claim: under lock,
 * only the active token with the last id clears the session, and its job completes either way.
 */
public final class SessionCoordinator {
    public final Object lock = new Object();
    public SessionToken activeToken;
    public long lastId;
    public final StateCell state;
    public Object pending;
    public Long resumeId;

    public SessionCoordinator(SessionSnapshot initial) {
        this.state = new StateCell(initial);
    }
}
