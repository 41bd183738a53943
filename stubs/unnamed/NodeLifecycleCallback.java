package unnamed;

/** Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback (the members the dispatcher calls). */
public interface NodeLifecycleCallback {
    void onRelease();

    void onDeactivate();
}
