package unnamed;

// Stand-in for androidx.collection.MutableScatterMap (renamed): open addressing over keys/values with one
// metadata byte a slot, 8 to a long (0x80 empty, 0xFE deleted, 0xFF the end sentinel, below 128 a full slot
// holding 7 hash bits), so callers can walk metadata as they do on the real map. Slots are probed one by one.
public final class KeyedSlotMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;
    private int capacity;

    public KeyedSlotMap() {
        this(6);
    }

    public KeyedSlotMap(int initialCapacity) {
        int wanted = Math.max(7, (int) Math.ceil(initialCapacity * 8.0 / 7.0));
        allocate((Integer.highestOneBit(wanted) << 1) - 1);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        metadata = new long[(newCapacity + 15) >> 3];
        java.util.Arrays.fill(metadata, ALL_EMPTY);
        setByte(newCapacity, SENTINEL);
        size = 0;
    }

    private int byteAt(int index) {
        return (int) (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    private void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        return (key == null ? 0 : key.hashCode()) * 0xCC9E2D51;
    }

    private int indexOfKey(Object key) {
        int hash = hash(key);
        int h2 = hash & 0x7F;
        int index = Integer.remainderUnsigned(hash >>> 7, capacity);
        for (int probe = 0; probe < capacity; probe++) {
            int tag = byteAt(index);
            if (tag == EMPTY) {
                return -1;
            }
            if (tag == h2 && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
        return -1;
    }

    // findInsertIndex: the slot of key, or the complement of a newly claimed slot for it.
    public int find(Object key) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return index;
        }
        if (size + 1 > capacity - capacity / 8) {
            grow();
        }
        int hash = hash(key);
        int slot = Integer.remainderUnsigned(hash >>> 7, capacity);
        while (byteAt(slot) != EMPTY && byteAt(slot) != DELETED) {
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        setByte(slot, hash & 0x7F);
        size++;
        return ~slot;
    }

    public int indexOf(Object key) {
        return find(key);
    }

    public Object lookup(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : values[index];
    }

    // A removed slot is marked deleted, not empty, so lookups still probe past it.
    public Object remove(Object key) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        Object value = values[index];
        setByte(index, DELETED);
        keys[index] = null;
        values[index] = null;
        size--;
        return value;
    }

    public void put(Object key, Object value) {
        int index = find(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        long[] oldMetadata = metadata;
        allocate(oldCapacity * 2 + 1);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 128) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }

    // MutableScatterMap.get under its own name (RepeatedFieldMerger).
    public Object get(Object key) {
        return lookup(key);
    }
}
