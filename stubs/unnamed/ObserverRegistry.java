package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the observer list of an ObserverHost: register adds one. */
public final class ObserverRegistry {
    public final List<Object> observers = new ArrayList<>();

    public void register(Object observer) {
        observers.add(observer);
    }
}
