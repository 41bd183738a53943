package unnamed;

import java.util.List;

/**
 * What a session is asked to do: the source (ExplicitLanguage or AutoSourceLanguage) and the
 * target languages (LanguageCode).
 */
public final class SessionRequest {
    public final Object source;
    public final List<LanguageCode> targets;

    public SessionRequest(Object source, List<LanguageCode> targets) {
        this.source = source;
        this.targets = targets;
    }

    // SessionStartJob's request state: cancelled by the user before its run was claimed, the phase
    // and error a cancel asks the start to end in, what the start came to, and when it was made.
    public volatile boolean cancelled;
    public volatile String error;
    public volatile SessionPhase phase;
    public final kotlinx.coroutines.CompletableDeferred<StartOutcome> result = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    public final long nanos = System.nanoTime();
}
