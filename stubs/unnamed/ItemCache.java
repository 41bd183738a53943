package unnamed;

import android.database.DataSetObservable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

// Stand-in for the library cache CacheEvictionTask closes and empties (uncertain which library): its
// lock, entries by key, the key of a pending entry (-1 for none), change observers, a cleared listener
// and the next scheduled run.
public final class ItemCache {
    public final SuspendLock lock = new SuspendLock();
    public boolean closed;
    public final AtomicLong pendingKey = new AtomicLong(-1L);
    public final DataSetObservable changes = new DataSetObservable();
    public final Map<Long, Object> entries = new LinkedHashMap<>();
    public final CacheListener listener;
    public boolean scheduledImmediately;
    public long scheduledDelayMillis = -1L;

    public ItemCache(CacheListener listener) {
        this.listener = listener;
    }

    public void evict(CacheEntry entry) {
        this.entries.remove(entry.key);
    }

    public void schedule(boolean immediately, long delayMillis) {
        this.scheduledImmediately = immediately;
        this.scheduledDelayMillis = delayMillis;
    }
}
