package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Stand-in for androidx.emoji2's EmojiCompat as TypedHolder reads it: lock, callbacks, load state, handler. */
public final class j40 {
    public static j40 instance;
    public final Object a = new ReentrantReadWriteLock();
    public final ArrayList b = new ArrayList();
    public byte c = 3;
    public final android.os.Handler d = new android.os.Handler(android.os.Looper.getMainLooper());

    public static synchronized j40 a() {
        if (instance == null) {
            instance = new j40();
        }
        return instance;
    }

    public int c() {
        return c;
    }
}
