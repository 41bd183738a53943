package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for SaveableStateHolderImpl's canBeSaved lambda (R8 tag 28): the parent registry decides, or yes without one. */
public final class CanBeSavedCheck implements Function1 {
    public final SavedStateSlot holder;
    public final byte tag;

    public CanBeSavedCheck(SavedStateSlot holder, byte tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        KeyedRegistry parent = holder.job;
        return parent == null || parent.validate(value);
    }
}
