package unnamed;

/** The app's per-component logger: a level, a message and an optional throwable. */
public interface ILogger {
    void log(LogLevel level, String message, Throwable throwable);
}
