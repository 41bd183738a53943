package unnamed;

import java.util.ArrayDeque;

// Stand-in for Play Core's task listener queue: each listener runs once, on its executor, when the task completes.
public final class ListenerQueue {
    public final ArrayDeque<ListenerEntry> entries = new ArrayDeque<>();

    public synchronized void add(ListenerEntry entry) {
        entries.add(entry);
    }

    public void flush(ReviewTask task) {
        while (true) {
            ListenerEntry entry;
            synchronized (this) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.executor.execute(() -> entry.listener.onComplete(task));
        }
    }
}
