package unnamed;

import java.util.Collections;

/** Records a LogEntry in a view model's document log. */
public final class Logging {
    private Logging() {
    }

    public static void record(DocumentLog log, LogEntry entry) {
        log.log(new AnalyticsEvent(entry.category, entry.message, entry.attributes != null ? entry.attributes : Collections.emptyMap()));
    }
}
