package unnamed;

/**
 * How an AppLogEntry prints its time: AUTO shows the time of day only (warnings and errors still
 * get the full date), FULL_DATE always shows the date as well.
 */
public enum TimestampFormat {
    AUTO,
    FULL_DATE
}
