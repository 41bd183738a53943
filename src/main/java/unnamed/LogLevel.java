package unnamed;

/**
 * Log levels in ascending order; AppLogger.writeLog compares them by ordinal.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
