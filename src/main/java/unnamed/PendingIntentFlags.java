package unnamed;

import android.os.Build;

/**
 * flagMutable is meant to be ORed into PendingIntent flags; 0 leaves them unchanged on older
 * releases.
 */
public abstract class PendingIntentFlags {

    // FLAG_MUTABLE on Android 12 (API 31) and later, no flag before
    public static final int flagMutable = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

}
