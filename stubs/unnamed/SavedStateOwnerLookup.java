package unnamed;

import android.view.View;

/** Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get. */
public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    public static Object find(View view) {
        return ViewTags.find(view, com.brirobex.livoce.R.id.view_tree_saved_state_registry_owner);
    }
}
