// Temporary simplest form of the app's AppLogger (first-commit AppLogger.java, brought in by the start helper): only writeLog and the entries it keeps. Coordinator: drop this file when merging.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    public static volatile boolean debugEnabled = false;
    public static final MutableStateFlow<List<String>> entries = StateFlowKt.MutableStateFlow(new ArrayList<>());

    public static void writeLog(AppLogger $this, LogLevel level, String tag, String message, Throwable throwable, int mask) {
        synchronized (entries) {
            List<String> next = new ArrayList<>(entries.getValue());
            next.add(level + " " + tag + " " + message);
            entries.setValue(next);
        }
    }
}
