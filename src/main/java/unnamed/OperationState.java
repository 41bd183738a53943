package unnamed;

/** The app's top-level operation state: READY when nothing runs, RUNNING while a session or a job holds the screen (KeepScreenOnCollector keeps the screen on then). */
public enum OperationState {
    READY,
    RUNNING
}
