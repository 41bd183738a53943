package unnamed;

import android.content.Context;
import android.os.Process;

/** Stand-in for R8's merged statics; here ContextCompat.checkSelfPermission. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
