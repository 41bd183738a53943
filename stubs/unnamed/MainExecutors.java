package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

// Stand-in for Play Core's TaskExecutors.MAIN_THREAD: runs on the main looper.
public final class MainExecutors {
    public static final Executor main = new Handler(Looper.getMainLooper())::post;
}
