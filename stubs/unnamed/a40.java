package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's EdgeToEdgeImpl under its R8 name: sets the window up edge to edge for two bar styles. */
public interface a40 {
    void a(y72 statusBarStyle, y72 navigationBarStyle, Window window, View view, boolean darkStatusBars, boolean darkNavigationBars);
}
