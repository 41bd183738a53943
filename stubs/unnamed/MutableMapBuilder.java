package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Stand-in for kotlin.collections.builders.MapBuilder (mutableMapOf/buildMap): entries sit in insertion
// order in parallel slots (keys, values, presence; -1 marks a removed slot) that IndexedIterator walks;
// once read-only, every change throws.
public final class MutableMapBuilder extends AbstractMap implements kotlin.jvm.internal.markers.KMutableMap {
    public static final MutableMapBuilder EMPTY = new MutableMapBuilder(0);

    static {
        EMPTY.isReadOnly = true;
    }

    public Object[] keys;
    public Object[] values;
    public int[] presence;
    public int length;
    public int size;
    public int modCount;
    public boolean isReadOnly;
    /**
     * Key lookup goes through this HashMap instead of the open-addressed hash table that Kotlin's
     * MapBuilder keeps in its own arrays.
     */
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public MutableMapBuilder(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.presence = new int[capacity];
    }

    // Kotlin's checkIsMutable: a read-only (built) map refuses changes.
    public void freeze() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        freeze();
        Integer slot = this.slots.get(key);
        if (slot != null) {
            Object old = this.values[slot];
            this.values[slot] = value;
            return old;
        }
        // Unlike Kotlin's MapBuilder, removed slots are never compacted here, so the arrays only
        // grow and length also counts removed slots.
        if (this.length == this.keys.length) {
            int capacity = Math.max(8, this.length * 2);
            this.keys = java.util.Arrays.copyOf(this.keys, capacity);
            this.values = java.util.Arrays.copyOf(this.values, capacity);
            this.presence = java.util.Arrays.copyOf(this.presence, capacity);
        }
        this.keys[this.length] = key;
        this.values[this.length] = value;
        this.presence[this.length] = 0;
        this.slots.put(key, this.length);
        this.length++;
        this.size++;
        this.modCount++;
        return null;
    }

    @Override
    public Object get(Object key) {
        Integer slot = this.slots.get(key);
        return slot == null ? null : this.values[slot];
    }

    @Override
    public boolean containsKey(Object key) {
        return this.slots.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        freeze();
        Integer slot = this.slots.get(key);
        if (slot == null) {
            return null;
        }
        Object old = this.values[slot];
        removeEntryAt(slot);
        return old;
    }

    public void removeEntryAt(int index) {
        this.slots.remove(this.keys[index]);
        this.keys[index] = null;
        this.values[index] = null;
        this.presence[index] = -1;
        this.size--;
        this.modCount++;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new IndexedIterator(MutableMapBuilder.this, (byte) 0);
            }

            @Override
            public int size() {
                return MutableMapBuilder.this.size;
            }
        };
    }
}
