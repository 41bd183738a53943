package unnamed;

/**
 * The offline-model sheet's dismiss button (tag 1): while a check or install runs (busy) it
 * cancels it, otherwise it closes the sheet.
 */
public final class StatusCallback implements rb0 {
    public final boolean busy;
    public final rb0 onCancel;
    public final rb0 onClose;
    public final byte tag;

    public StatusCallback(boolean busy, rb0 onCancel, rb0 onClose, byte tag) {
        this.busy = busy;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.tag = tag;
    }

    @Override
    public Object a() {
        if (this.busy) {
            this.onCancel.a();
        } else {
            this.onClose.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
