package unnamed;

import android.view.View;
import android.view.WindowManager;

/** Stand-in for Compose's PopupLayout: its view in a window, removed on dismiss. */
public final class PopupHost {
    public View view;
    public WindowManager windowManager;

    public void dismiss() {
        windowManager.removeViewImmediate(view);
    }
}
