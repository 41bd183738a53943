/*
 * Holds the suspension state of owner.h0: label, last result and a pending long. Resuming sets the
 * top bit of label and re-enters h0 with this object.
 */
package unnamed;

public final class ContinuationWrapper2 extends zs {

    public final SpeechSettingsStore owner;
    public int label;
    public Object result;
    public long pendingLong;

    public ContinuationWrapper2(SpeechSettingsStore speechSettingsStore, zs continuation) {
        super(continuation);
        this.owner = speechSettingsStore;
    }

    @Override
    public final Object p(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner.h0(0L, 0L, this);
    }
}
