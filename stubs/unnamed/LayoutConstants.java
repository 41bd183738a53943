package unnamed;

import android.view.ViewGroup;

/** Stand-in for androidx.activity.compose's default content layout params (wrap content). */
public final class LayoutConstants {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutConstants() {
    }
}
