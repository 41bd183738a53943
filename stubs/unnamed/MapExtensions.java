// Stand-in for kotlin.collections.MapsKt.getValue (a map lookup that throws for a missing key) under this name.
package unnamed;

import java.util.Map;

public final class MapExtensions {
    public static Object getOrThrow(Object key, Map<?, ?> map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
