/*
 * Static helper that asks a view to have window insets dispatched to it again.
 */
package unnamed;

import android.view.View;

public abstract class ViewInsetsUtil {
    public static void applyInsets(View view) {
        view.requestApplyInsets();
    }
}
