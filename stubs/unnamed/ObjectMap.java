package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for kotlinx.collections.immutable's PersistentHashMap (Compose's internal copy): a map that is never changed in place. */
public final class ObjectMap {
    public static final ObjectMap EMPTY = new ObjectMap(Collections.emptyMap());

    public final Map<Object, Object> entries;
    public final int size;

    public ObjectMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
        this.size = entries.size();
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }
}
