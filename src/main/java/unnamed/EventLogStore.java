package unnamed;

import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The end of the runtime-event chain: writes each (already sanitised) event to the app log as one
 * line, "<title> key=value ...", under the short tag of its category (SESSION is "RUN"). An event
 * that cannot be written is counted in droppedCount, which the run summary reports.
 */
public final class EventLogStore implements EventLogger {
    public final CoroutineScope scope;
    // Read by RunDiagnosticsTracker under this object's monitor.
    public long droppedCount;

    public EventLogStore() {
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    @Override
    public void forward(AppLogEntry entry) {
        AppLogger.writeLog(AppLogger.INSTANCE, entry.level, entry.tag, entry.message, null, 24);
    }

    @Override
    public CoroutineScope getScope() {
        return scope;
    }

    @Override
    public void onEvent(RuntimeEvent event) {
        try {
            StringBuilder line = new StringBuilder(event.action);
            for (Map.Entry entry : (Iterable<Map.Entry>) event.details.entrySet()) {
                line.append(' ').append(entry.getKey()).append('=').append(entry.getValue());
            }
            LogLevel level = event.level == Severity.ERROR ? LogLevel.ERROR
                : event.level == Severity.WARNING ? LogLevel.WARN
                : event.level == Severity.DEBUG ? LogLevel.DEBUG : LogLevel.INFO;
            AppLogger.writeLog(AppLogger.INSTANCE, level, tagOf(event.category), line.toString(), null, 24);
        } catch (Throwable e) {
            synchronized (this) {
                droppedCount++;
            }
        }
    }

    // The short tags SessionLogSanitizer lists for each category.
    public static String tagOf(EventCategory category) {
        switch (category) {
            case SETTINGS: return "SET";
            case INTERACTION: return "UI";
            case ROUTING: return "ROUTE";
            case MODEL: return "MOD";
            case AUDIO: return "AUD";
            case SEGMENT: return "SEG";
            case TRANSLATION: return "TR";
            case SESSION: return "RUN";
            case HISTORY:
            case DOCUMENT: return "DOC";
            case PERF: return "PERF";
            case ERROR: return "ERR";
            default: return category.name();
        }
    }
}
