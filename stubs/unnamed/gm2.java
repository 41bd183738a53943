package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for WindowInsetsControllerCompat.Impl26: light bars through the decor view's system UI flags. */
public class gm2 extends o52 {
    public gm2(Window window) {
        super(window);
    }

    void flag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    /**
     * Only the light-status flag is toggled here, while androidx's Impl23 also clears
     * FLAG_TRANSLUCENT_STATUS when light.
     */
    @Override
    public void k(boolean light) {
        flag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void j(boolean light) {
        flag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
