package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * The view model's log for documents (logger, eventLog): errors with their cause, and events as
 * "title key=value ..." lines, written to the app log under the view model's tag.
 */
public final class DocumentLog {
    public final String tag;

    public DocumentLog(String tag) {
        this.tag = tag;
    }

    public void e(String message, Throwable cause) {
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.ERROR, tag, message + ": " + cause, null, 24);
    }

    public void log(AnalyticsEvent event) {
        StringBuilder line = new StringBuilder(event.title);
        for (Iterator it = event.attributes.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            line.append(' ').append(entry.getKey()).append('=').append(entry.getValue());
        }
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, tag, line.toString(), null, 24);
    }

    public void warn(String message) {
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.WARN, tag, message, null, 24);
    }
}
