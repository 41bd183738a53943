// Stand-in for the app's AppLogger (src/main/java/unnamed/AppLogger.java, brought in by the start issue): only what the model-install files call; it prints each kept line.
package unnamed;

public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    public static volatile boolean debugEnabled = false;

    public static void writeLog(AppLogger logger, LogLevel level, String tag, String message, Throwable throwable, int mask) {
        LogLevel minLevel = debugEnabled ? LogLevel.DEBUG : LogLevel.INFO;
        if (level.ordinal() >= minLevel.ordinal()) {
            Throwable kept = (mask & 8) != 0 ? null : throwable;
            System.out.println(level + " " + tag + " " + message + (kept != null ? " " + kept : ""));
        }
    }
}
