package unnamed;

/** Where a stopping session is (the pipeline issue completes the set). */
public enum StopPhase {
    NONE
}
