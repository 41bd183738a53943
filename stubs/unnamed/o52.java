package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl under its R8 name: k sets light status bars, j light navigation bars. */
public abstract class o52 {
    public final Window window;

    public o52(Window window) {
        this.window = window;
    }

    public abstract void k(boolean light);

    public abstract void j(boolean light);
}
