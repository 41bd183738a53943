package unnamed;

import android.view.GestureDetector;

// Stand-in for the Compose view's gesture listener (renamed): a plain listener that keeps its handler.
public final class GestureListenerAdapter extends GestureDetector.SimpleOnGestureListener {
    public final GestureHandler handler;

    public GestureListenerAdapter(GestureHandler handler) {
        this.handler = handler;
    }
}
