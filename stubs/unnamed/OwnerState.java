package unnamed;

import java.util.HashMap;

// Stand-in for the Compose modifier node a ColorProducer reads from (renamed): its color and the
// composition-local values provided to it.
public final class OwnerState {
    public final ValueRef colorRef = new ValueRef();
    public final HashMap<LocalKey, Object> provided = new HashMap<>();
}
