package unnamed;

import android.net.Uri;

/**
 * The presenter that ClickHandler drives on a click: reset clears what was shown, load turns the
 * clicked url into the value to show, and the caller publishes that value to both the controller's
 * state and the selection.
 */
public final class Presenter {
    public final Controller controller = new Controller();
    public final SnapshotState selectedValue = new SnapshotState(null);

    // Nothing of an earlier load stays visible while the next one is made.
    public void reset() {
        controller.valueState.setValue(null);
        selectedValue.setValue(null);
    }

    public Object load(Object url) {
        return Uri.parse(String.valueOf(url));
    }

    /** Holds the state the screen reads for the loaded value. */
    public static final class Controller {
        public final SnapshotState valueState = new SnapshotState(null);
    }
}
