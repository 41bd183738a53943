package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-batch download memory: the source verified last (tried first for the next chunk) and the
 * resources whose source choice was already logged.
 */
public final class DownloadBatch {
    public final long id;
    public final long batchId;
    public volatile String preferredSource;
    public final Set reusedSources = ConcurrentHashMap.newKeySet();
    public final Set selectedResources = ConcurrentHashMap.newKeySet();

    public DownloadBatch(long id) {
        this.id = id;
        this.batchId = id;
    }
}
