package unnamed;

import android.view.View;

/** Stand-in for Compose's text-input service holder: the View the input method talks to. */
public final class InputTarget {
    public View view;
}
