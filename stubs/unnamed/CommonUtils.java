package unnamed;

/** Stand-in for R8-merged statics (CommonUtils); here Compose PointerId equality and the event log's record. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean idsEqual(long first, long second) {
        return first == second;
    }

    // The event log's record (EventLog.record in the run's code): the event goes to the log.
    public static void record(EventLogger log, RuntimeEvent event) {
        log.onEvent(event);
    }
}
