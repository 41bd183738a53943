package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** The pipeline's job records under one lock, with the run's stop reason; listeners hear of each change. */
public final class JobRegistry {
    public final Object lock = new Object();
    public final ArrayList jobs = new ArrayList();
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    public StopReason stopReason;

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
