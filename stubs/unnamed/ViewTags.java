package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Stand-in for the view-tree walk the AndroidX owner lookups share: a tag on the view or its nearest tagged parent. */
public final class ViewTags {
    private ViewTags() {
    }

    public static Object find(View view, int key) {
        View current = view;
        while (current != null) {
            Object value = current.getTag(key);
            if (value != null) {
                return value;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
