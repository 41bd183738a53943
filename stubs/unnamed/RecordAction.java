package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for SaveableStateHolderImpl.SaveableStateProvider's restart lambda (R8 tag 8): composes it again. */
public final class RecordAction implements Function2 {
    public final SavedStateSlot holder;
    public final Object key;
    public final ComposeBlock content;
    public final int changed;
    public final byte tag;

    public RecordAction(SavedStateSlot holder, Object key, ComposeBlock content, int changed, byte tag) {
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        holder.provideState(key, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
