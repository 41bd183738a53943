/*
 * Lists the five statuses a run can report, from RUN to FAILURE.
 */
package unnamed;

public enum RunStatus {
    RUN,
    STOP,
    FAST_FINISH,
    CANCEL,
    FAILURE
}
