package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in for WindowInsetsControllerCompat.Impl30: bar appearance through the platform insets controller. */
public class hm2 extends o52 {
    public hm2(Window window) {
        super(window);
    }

    /**
     * Only the insets controller is used here, while androidx's Impl30 also sets the legacy
     * light-bar flag.
     */
    @Override
    public void k(boolean light) {
        window.getInsetsController().setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void j(boolean light) {
        window.getInsetsController().setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
