/*
 * Launches share requests through the system chooser. A request that matches no activity and a
 * chooser start that fails both end in the same NoHandlerException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** Starts a share request through the system chooser; NoHandlerException when no installed app takes it. */
public final class ShareLauncher {
    public final Context context;

    public ShareLauncher(Context context) {
        this.context = context;
    }

    public void launch(Intent request) {
        // With flags 0 the list holds every activity matching the request; if it is empty, the
        // chooser would have nothing to offer.
        if (context.getPackageManager().queryIntentActivities(request, 0).isEmpty()) {
            throw new NoHandlerException();
        }
        Intent chooser = Intent.createChooser(request, null);
        // Needed because the context need not be an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            throw new NoHandlerException();
        }
    }

}
