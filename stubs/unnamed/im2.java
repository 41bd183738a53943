package unnamed;

import android.view.Window;

/** Stand-in for WindowInsetsControllerCompat.Impl35 (as Impl30 for bar appearance). */
public final class im2 extends hm2 {
    public im2(Window window) {
        super(window);
    }
}
