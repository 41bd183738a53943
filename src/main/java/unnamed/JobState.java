package unnamed;

/** A pipeline job's state (the pipeline issue completes the set; TaskRunner kind 16 marks RUNNING jobs). */
public enum JobState {
    PENDING,
    RUNNING,
    COMPLETED,
    FAILED,
    CANCELLED
}
