package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's OnPositionedDispatcher: the pending dispatch task and the callbacks it runs. */
public final class PositionDispatcher {
    public Object pendingTask;
    public final List<Runnable> callbacks = new ArrayList<>();

    public void dispatch() {
        for (Runnable callback : new ArrayList<>(callbacks)) {
            callback.run();
        }
    }
}
