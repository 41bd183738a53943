package unnamed;

/**
 * What the log writer's snapshot task hands back to AppLogger.snapshotLogs: the entries read from
 * the app log files, or a Failure holding why they could not be read.
 */
public final class LogSnapshot {
    public final Object value;

    public LogSnapshot(Object value) {
        this.value = value;
    }

    /** The failure's cause when value is a Failure, else null. */
    public static Throwable errorOf(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
