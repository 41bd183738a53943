package unnamed;

import android.view.ViewConfiguration;

/**
 * Reads the platform's scroll friction once, when the class loads.
 */
public abstract class ViewScrollConfig {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

}
