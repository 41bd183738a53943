package unnamed;

import android.util.Log;

/** Stand-in for the merged platform-log call AppLogger uses when a snapshot can't be taken. */
public final class LegacyLogger {
    private LegacyLogger() {
    }

    public static void log(String message) {
        Log.w("AppLogger", message);
    }
}
