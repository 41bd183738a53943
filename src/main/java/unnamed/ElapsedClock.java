package unnamed;

import android.os.SystemClock;

/** The clock resource samples and run starts are measured on: elapsed realtime in ms, as ResourceSnapshot.timestamp. */
public final class ElapsedClock {
    public static final ElapsedClock INSTANCE = new ElapsedClock();

    public Object now() {
        return SystemClock.elapsedRealtime();
    }
}
