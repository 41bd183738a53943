package unnamed;

import android.view.autofill.AutofillValue;

/** Stand-in for the autofill fill request a Compose semantics action gets: the value to fill. */
public final class AutofillEvent {
    public final AutofillValue value;

    public AutofillEvent(AutofillValue value) {
        this.value = value;
    }
}
