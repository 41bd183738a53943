package unnamed;

import android.app.Activity;

/**
 * The screen's host as the primary control sees it: the activity from which a start asks for the
 * microphone permission.
 */
public final class DisplayStyle {
    public final Activity activity;

    public DisplayStyle(Activity activity) {
        this.activity = activity;
    }
}
