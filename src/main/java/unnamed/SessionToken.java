package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A claim on the session gate: its id (unique per gate), what it was taken for, and a job that
 * completes when the claim ends, so anything waiting for the holder resumes.
 */
public final class SessionToken {
    public final long id;
    public final SessionStage stage;
    public final CompletableDeferred<Object> job = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public SessionToken(long id, SessionStage stage) {
        this.id = id;
        this.stage = stage;
    }
}
