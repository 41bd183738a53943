package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's EdgeToEdgeApi26: scrimmed bars drawn over, light bars where not dark. */
public final class EdgeToEdgeStylerApi26 implements a40 {
    @Override
    public void a(y72 statusBarStyle, y72 navigationBarStyle, Window window, View view, boolean darkStatusBars, boolean darkNavigationBars) {
        n42.e(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(darkStatusBars));
        window.setNavigationBarColor(navigationBarStyle.scrim(darkNavigationBars));
        gm2 controller = new gm2(window);
        controller.k(!darkStatusBars);
        controller.j(!darkNavigationBars);
    }
}
