/*
 * Helpers that build, copy and merge maps, mostly through insertion-ordered LinkedHashMap. The
 * array and list factories size their maps with capacityForSize. Empty and single-entry inputs get
 * Kotlin's empty map or an immutable singleton instead, so a caller must not assume the result can
 * be modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends DescriptorFactory {
    /**
     * Freezes and locks the builder; an empty one is swapped for the shared EMPTY instance, so
     * only a non-empty builder comes back as itself.
     */
    public static MutableMapBuilder buildOrEmpty(MutableMapBuilder builder) {
        builder.freeze();
        builder.isReadOnly = true;
        return builder.size > 0 ? builder : MutableMapBuilder.EMPTY;
    }

    public static MutableMapBuilder createBuilder() {
        return new MutableMapBuilder(8);
    }

    public static Object getOrThrow(Object key, Map map) {
        Object obj = map.get(key);
        // containsKey is consulted only when the value is null, so a key mapped to null returns
        // null while an absent key throws.
        if (obj != null || map.containsKey(key)) {
            return obj;
        }
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }

    /**
     * Capacity that holds size entries at the default 0.75 load factor without resizing, e.g. 12
     * gives 12 / 0.75 + 1 = 17; sizes below 3 just add one, negatives pass through, and from 2^30
     * up it caps at Integer.MAX_VALUE.
     */
    public static int capacityForSize(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        if (size < 1073741824) {
            return (int) ((size / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(AdmitResult... pairs) {
        if (pairs.length <= 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        Map linkedHashMap = new LinkedHashMap(capacityForSize(pairs.length));
        // A repeated key overwrites the earlier value but keeps the earlier insertion position.
        for (AdmitResult pair : pairs) {
            linkedHashMap.put(pair.first, pair.second);
        }
        return linkedHashMap;
    }

    /**
     * Keys of map keep their order first; on a shared key the value from map2 wins.
     */
    public static LinkedHashMap plusMap(Map map, Map map2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    public static Map mapOfEntries(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (size == 1) {
            AdmitResult admitResult = (AdmitResult) arrayList.get(0);
            Map singletonMap = Collections.singletonMap(admitResult.first, admitResult.second);
            return singletonMap;
        }
        Map linkedHashMap = new LinkedHashMap(capacityForSize(arrayList.size()));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            AdmitResult entryPair = (AdmitResult) iterator.next();
            linkedHashMap.put(entryPair.first, entryPair.second);
        }
        return linkedHashMap;
    }

    public static Map copyOfMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (size != 1) {
            return new LinkedHashMap(map);
        }
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singletonMap;
    }
}
