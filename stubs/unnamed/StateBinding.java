package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Stand-in for Compose's SaveableStateRegistry entry: a registry, restored values and the slot, with
// the values it tracks.
public final class StateBinding {
    public final StateRegistry registry;
    public final Map restored;
    public final SavedStateSlot slot;
    public final Set<Object> tracked = new LinkedHashSet<>();

    public StateBinding(StateRegistry registry, Map restored, SavedStateSlot slot) {
        this.registry = registry;
        this.restored = restored;
        this.slot = slot;
    }
}
