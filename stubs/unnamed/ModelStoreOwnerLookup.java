package unnamed;

import android.view.View;

/** Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get. */
public final class ModelStoreOwnerLookup {
    private ModelStoreOwnerLookup() {
    }

    public static Object find(View view) {
        return ViewTags.find(view, com.brirobex.livoce.R.id.view_tree_view_model_store_owner);
    }
}
