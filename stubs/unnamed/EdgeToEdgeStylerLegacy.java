package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's EdgeToEdgeBase (below API 26): the bars only get their scrims. */
public final class EdgeToEdgeStylerLegacy implements a40 {
    @Override
    public void a(y72 statusBarStyle, y72 navigationBarStyle, Window window, View view, boolean darkStatusBars, boolean darkNavigationBars) {
        window.setStatusBarColor(statusBarStyle.scrim(darkStatusBars));
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
    }
}
