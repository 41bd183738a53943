package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for EmojiCompat's background init task (tag 1): no emoji font provider is present here, so the load fails and the one-thread executor ends. */
public final class InitTask implements Runnable {
    public final Object owner;
    public final DescriptorFactory callback;
    public final ThreadPoolExecutor executor;
    public final byte tag;

    public InitTask(Object owner, DescriptorFactory callback, ThreadPoolExecutor executor, byte tag) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new IllegalStateException("fetchFonts failed: no font provider"));
        } finally {
            executor.shutdown();
        }
    }
}
