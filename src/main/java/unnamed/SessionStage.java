package unnamed;

/** What holds the view model's session gate: nothing (READY), the model setup, or a run. */
public enum SessionStage {
    READY,
    MODEL_SETUP,
    RUNNING
}
