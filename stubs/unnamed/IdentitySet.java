package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Stand-in for Compose's IdentityArraySet/ScatterSet: a set by identity. */
public final class IdentitySet {
    public final Set<Object> items = Collections.newSetFromMap(new IdentityHashMap<>());

    public boolean add(Object item) {
        return items.add(item);
    }
}
