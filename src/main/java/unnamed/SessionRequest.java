package unnamed;

import java.util.List;

/** What a session is asked to do: the source-language choice and the target languages, as EngineCapabilities.validateRequest checks them (the pipeline issue completes it). */
public final class SessionRequest {
    public final ConfigSource source;
    public final List targets;

    public SessionRequest(ConfigSource source, List targets) {
        this.source = source;
        this.targets = targets;
    }
}
