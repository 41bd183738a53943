package unnamed;

// Stand-in for androidx.lifecycle.LifecycleEventObserver.
public interface EventSource {
    void onStateChanged(LifecycleHost source, LifecycleEvent event);
}
