package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a Compose/coroutines registry of cancel callbacks: what was added, and removal.
public final class CancelHandler {
    public final List<Object> items = new ArrayList<>();

    public void remove(Subscription subscription) {
        items.remove(subscription);
    }

    public void remove(Marker marker) {
        items.remove(marker);
    }
}
