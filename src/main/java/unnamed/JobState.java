package unnamed;

/** A pipeline job's state (TaskRunner kind 16 marks RUNNING jobs). */
public enum JobState {
    PENDING,
    RUNNING,
    COMPLETED,
    FAILED,
    CANCELLED
}
