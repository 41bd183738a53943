package unnamed;

import java.util.Map;

/**
 * A runtime event as the documents' tasks record it (SuspendTask2): category, message and
 * attributes (null for none); mask says which arguments took their defaults.
 */
public final class LogEntry {
    public final EventCategory category;
    public final String message;
    public final Map attributes;
    public final int mask;

    public LogEntry(EventCategory category, String message, Map attributes, int mask) {
        this.category = category;
        this.message = message;
        this.attributes = attributes;
        this.mask = mask;
    }
}
