/*
 * Caches once, at class load, whether the device runs Android API level 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevelChecks {

    public static final boolean isApi34OrHigher = Build.VERSION.SDK_INT >= 34;
}
