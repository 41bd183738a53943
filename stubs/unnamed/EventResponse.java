package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for androidx.lifecycle.Lifecycle (its registry): the current state and the observers.
public final class EventResponse {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<EventSource> observers = new ArrayList<>();

    public void addObserver(EventSource observer) {
        this.observers.add(observer);
    }

    public void removeObserver(EventSource observer) {
        this.observers.remove(observer);
    }
}
