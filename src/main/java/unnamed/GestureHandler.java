/*
 * Holds a platform GestureDetector whose adapter receives this handler, plus the listener, a
 * pending flag and a gesture state that starts at 0.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final GestureDetector detector;
    public final ComposeViewLambda listener;
    public boolean pending;
    public int gestureState;

    public GestureHandler(Context context, ComposeViewLambda listener) {
        this.listener = listener;
        this.gestureState = 0;
        this.detector = new GestureDetector(context, new GestureListenerAdapter(this));
    }
}
