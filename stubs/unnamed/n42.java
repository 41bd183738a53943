package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowCompat under its R8 name. */
public final class n42 {
    private n42() {
    }

    public static void e(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
