package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Receives the app's runtime events (RunDiagnosticsTracker adds run counters, then hands them to
 * EventLogStore, which writes them to the app log) and ready-made log entries.
 */
public interface EventLogger {
    void forward(AppLogEntry entry);

    CoroutineScope getScope();

    void onEvent(RuntimeEvent event);

    // The sampler's and other Kotlin callers' name for onEvent.
    default void log(RuntimeEvent event) {
        onEvent(event);
    }

    // AsrEventHandler's name for onEvent.
    default void emit(RuntimeEvent event) {
        onEvent(event);
    }

    // A null logger (not created yet) drops the event.
    static void record(EventLogger logger, RuntimeEvent event) {
        if (logger != null) {
            logger.onEvent(event);
        }
    }
}
