/*
 * Overrides the cancel callback with an empty body, so cancelling runs no inherited cancel
 * handling.
 */
package unnamed;

import android.content.DialogInterface;

public class CancelAwareDialogFragment extends pz {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
