/*
 * Makes a window draw edge to edge with fully transparent status and navigation bars, then sets
 * bar appearance through an insets controller picked by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeStyler implements a40 {
    @Override
    public void a(y72 statusBarStyle, y72 navigationBarStyle, Window window, View view, boolean darkStatusBars, boolean darkNavigationBars) {
        o52 legacyController;
        // Each getClass call fails fast on a null argument before the window is touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        n42.e(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        k4.v(window);
        k4.A(window);

        // Pick the insets controller implementation for the running API level
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            legacyController = new im2(window);
        } else if (sdkInt >= 30) {
            legacyController = new hm2(window);
        } else if (sdkInt >= 26) {
            legacyController = new gm2(window);
        } else {
            legacyController = new fm2(window);
        }
        // The flags are negated: darkStatusBars true passes false to k, and darkNavigationBars is
        // handled the same way for j.
        legacyController.k(!darkStatusBars);
        legacyController.j(!darkNavigationBars);
    }
}
