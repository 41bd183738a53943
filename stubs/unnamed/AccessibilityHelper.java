package unnamed;

import android.view.View;

/** Stand-in for Compose's haptic statics: hands the feedback constant to the view (or the compose host view). */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    public static void performOnView(View view, int feedbackConstant) {
        view.performHapticFeedback(feedbackConstant);
    }

    public static void performOnHost(g5 host, int feedbackConstant) {
        ((View) host).performHapticFeedback(feedbackConstant);
    }
}
