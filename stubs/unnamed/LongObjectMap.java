package unnamed;

/** Stand-in for androidx.collection's MutableLongObjectMap: open addressing over keys/values, so callers can claim a slot with indexFor and fill it as the real map's inlined set does. */
public final class LongObjectMap {
    public long[] keys = new long[8];
    public Object[] values = new Object[8];
    private boolean[] used = new boolean[8];
    public int size;

    private int slotOf(long key) {
        int mask = keys.length - 1;
        int index = (Long.hashCode(key) * 0x9E3779B9) >>> 8 & mask;
        while (used[index] && keys[index] != key) {
            index = (index + 1) & mask;
        }
        return index;
    }

    // findInsertIndex: the key's slot, claimed (and the map grown) if the key is new.
    public int indexFor(long key) {
        int index = slotOf(key);
        if (used[index]) {
            return index;
        }
        if ((size + 1) * 4 > keys.length * 3) {
            long[] oldKeys = keys;
            Object[] oldValues = values;
            boolean[] oldUsed = used;
            keys = new long[oldKeys.length * 2];
            values = new Object[oldKeys.length * 2];
            used = new boolean[oldKeys.length * 2];
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldUsed[i]) {
                    int slot = slotOf(oldKeys[i]);
                    used[slot] = true;
                    keys[slot] = oldKeys[i];
                    values[slot] = oldValues[i];
                }
            }
            index = slotOf(key);
        }
        used[index] = true;
        keys[index] = key;
        size++;
        return index;
    }

    public void set(long key, Object value) {
        int index = indexFor(key);
        keys[index] = key;
        values[index] = value;
    }

    public Object get(long key) {
        int index = slotOf(key);
        return used[index] ? values[index] : null;
    }
}
