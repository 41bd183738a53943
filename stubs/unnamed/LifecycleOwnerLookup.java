package unnamed;

import android.view.View;

/** Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner.get: the owner tagged on the view or a parent. */
public final class LifecycleOwnerLookup {
    private LifecycleOwnerLookup() {
    }

    public static Object find(View view) {
        return ViewTags.find(view, com.brirobex.livoce.R.id.view_tree_lifecycle_owner);
    }
}
