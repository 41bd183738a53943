package unnamed;

import android.view.Window;

/** Stand-in for WindowInsetsControllerCompat.Impl23: light status bars only. */
public final class fm2 extends gm2 {
    public fm2(Window window) {
        super(window);
    }

    @Override
    public void j(boolean light) {
    }
}
