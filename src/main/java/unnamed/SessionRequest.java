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
}
