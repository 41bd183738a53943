package unnamed;

/**
 * A component's logger: every line goes to AppLogger under this component's tag. Events are the
 * INFO lines that the diagnostics read back (DOWNLOAD_SOURCE_SELECT and the like).
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final boolean isDebugEnabled() {
        return AppLogger.debugEnabled;
    }

    public final void debug(String message) {
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.DEBUG, this.tag, message, null, 24);
    }

    public final void info(String message) {
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, this.tag, message, null, 24);
    }

    public final void event(String message) {
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.INFO, this.tag, message, null, 24);
    }

    public final void warn(String message) {
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.WARN, this.tag, message, null, 24);
    }

    public final void error(String message, Throwable throwable) {
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.ERROR, this.tag, message, throwable, 16);
    }

    public final void log(LogLevel level, String message, Throwable throwable) {
        AppLogger.writeLog(AppLogger.INSTANCE, level, this.tag, message, throwable, 16);
    }

    public final void log(String message) {
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.WARN, this.tag, message, null, 24);
    }

    /** The error line under its short name (StartTranslationCoroutine). */
    public final void e(String message, Throwable throwable) {
        error(message, throwable);
    }
}
