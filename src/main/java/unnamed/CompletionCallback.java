/*
 * Zero-argument action that calls onConfirm on its callback when mode is 0 and onCancel for every
 * other mode value, then returns kotlin.Unit.
 */
package unnamed;

public final class CompletionCallback implements rb0 {

    public final ActionCallback callback;
    public final byte mode;

    public CompletionCallback(ActionCallback actionCallback, byte b) {
        
        this.mode = b;
        this.callback = actionCallback;
    }

    @Override
    public final Object a() {

        byte b = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActionCallback callback = this.callback;

        switch (b) {
            case 0:
                callback.onConfirm();
                return unit;
            default:
                callback.onCancel();
                return unit;
        }
    }
}
