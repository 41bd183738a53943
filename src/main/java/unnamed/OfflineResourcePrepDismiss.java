package unnamed;

/**
 * The install sheet's dismiss (LanguageSettings.OfflineResourcePrep, tag 0): while a check or an
 * install runs, dismissing cancels it; otherwise it closes the sheet.
 */
public final class OfflineResourcePrepDismiss implements Callback {
    public final boolean busy;
    public final Callback onCancel;
    public final Callback onClose;
    public final byte tag;

    public OfflineResourcePrepDismiss(boolean busy, Callback onCancel, Callback onClose, byte tag) {
        this.busy = busy;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (this.busy) {
            this.onCancel.invoke();
        } else {
            this.onClose.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
