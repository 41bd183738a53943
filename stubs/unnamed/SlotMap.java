package unnamed;

import java.util.LinkedHashMap;

// Stand-in for androidx.collection.MutableScatterMap as the lazy-list item animator reads it: entries
// in slot order with the keys, values and metadata arrays of the scatter layout.
public final class SlotMap {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public int getSize() {
        return entries.size();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object set(Object key, Object value) {
        return entries.put(key, value);
    }

    public Object remove(Object key) {
        return entries.remove(key);
    }

    public void clear() {
        entries.clear();
    }

    public Object[] getKeys() {
        Object[] keys = new Object[SlotLayout.capacity(entries.size())];
        System.arraycopy(entries.keySet().toArray(), 0, keys, 0, entries.size());
        return keys;
    }

    public Object[] getValues() {
        Object[] values = new Object[SlotLayout.capacity(entries.size())];
        System.arraycopy(entries.values().toArray(), 0, values, 0, entries.size());
        return values;
    }

    public long[] getMetadata() {
        return SlotLayout.metadata(entries.size());
    }
}
