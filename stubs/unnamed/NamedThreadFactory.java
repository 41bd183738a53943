package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for R8's merged ThreadFactory; tag 1 is the app log writer's one daemon thread. */
public final class NamedThreadFactory implements ThreadFactory {
    public final byte tag;

    public NamedThreadFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "LivoceLogWriter");
        thread.setDaemon(true);
        return thread;
    }
}
