package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for R8's merged ThreadFactory; tag 1 is the app log writer's one daemon thread, and EmojiCompat names its own. */
public final class NamedThreadFactory implements ThreadFactory {
    public final byte tag;
    public final String name;

    public NamedThreadFactory(byte tag) {
        this.tag = tag;
        this.name = "LivoceLogWriter";
    }

    /** EmojiCompat's factory: threads of the given name. */
    public NamedThreadFactory(String name) {
        this.tag = 0;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
