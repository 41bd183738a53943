package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for SaveableStateHolderImpl's DisposableEffect body (R8 tag 8): the key's saved map entry gives
 * way to its live registry, and the returned dispose action saves the registry back into the map.
 */
public final class SaverAction implements Function1 {
    public final SavedStateSlot holder;
    public final Object key;
    public final SaverState state;
    public final byte tag;

    public SaverAction(SavedStateSlot holder, Object key, SaverState state, byte tag) {
        this.holder = holder;
        this.key = key;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope) {
        holder.map.remove(key);
        holder.state.put(key, state);
        return (Runnable) () -> {
            Map saved = state.registry.toMap();
            if (saved.isEmpty()) {
                holder.map.remove(key);
            } else {
                holder.map.put(key, saved);
            }
        };
    }
}
