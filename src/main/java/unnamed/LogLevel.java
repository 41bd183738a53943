package unnamed;

/**
 * The app log's levels. The order matters: AppLogger keeps an entry when its ordinal reaches the
 * minimum level, and AppLogEntry.format prints D, I, W, E by ordinal.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
