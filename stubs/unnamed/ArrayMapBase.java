/*
 * Keeps the sorted-hash layout and growth steps of SimpleArrayMap, but equals, hashCode and
 * toString are not overridden, so two maps with equal entries compare unequal here, unlike
 * SimpleArrayMap, which compares their entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Objects;

// Stand-in for androidx.collection SimpleArrayMap: hashes sorted in `hashes`, keys and values
// interleaved in `entries` (key at 2i, value at 2i+1).
public class ArrayMapBase {
    public int[] hashes;
    public Object[] entries;
    public int size;

    public ArrayMapBase() {
        this(0);
    }

    public ArrayMapBase(int capacity) {
        hashes = new int[capacity];
        entries = new Object[capacity * 2];
    }

    // The slot of key, or the complement of where it would be inserted.
    public final int indexOf(Object key, int hash) {
        int n = size;
        if (n == 0) {
            return ~0;
        }
        int index = Arrays.binarySearch(hashes, 0, n, hash);
        if (index < 0 || Objects.equals(key, entries[index << 1])) {
            return index;
        }
        int end = index + 1;
        while (end < n && hashes[end] == hash) {
            if (Objects.equals(key, entries[end << 1])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, entries[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    public final int indexOfKey(Object key) {
        return indexOf(key, key == null ? 0 : key.hashCode());
    }

    public final int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, entries[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public final Object keyAt(int index) {
        return entries[index << 1];
    }

    public final Object valueAt(int index) {
        return entries[(index << 1) + 1];
    }

    public final Object setValueAt(int index, Object value) {
        int slot = (index << 1) + 1;
        Object old = entries[slot];
        entries[slot] = value;
        return old;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : null;
    }

    public Object put(Object key, Object value) {
        int oldSize = size;
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        // Growth as in SimpleArrayMap: to 4, then 8, then by half.
        if (oldSize >= hashes.length) {
            int capacity = oldSize >= 8 ? oldSize + (oldSize >> 1) : oldSize >= 4 ? 8 : 4;
            hashes = Arrays.copyOf(hashes, capacity);
            entries = Arrays.copyOf(entries, capacity << 1);
            if (oldSize != size) {
                throw new ConcurrentModificationException();
            }
        }
        if (index < oldSize) {
            System.arraycopy(hashes, index, hashes, index + 1, oldSize - index);
            System.arraycopy(entries, index << 1, entries, (index + 1) << 1, (oldSize - index) << 1);
        }
        hashes[index] = hash;
        entries[index << 1] = key;
        entries[(index << 1) + 1] = value;
        size = oldSize + 1;
        return null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    /**
     * Arrays never shrink in this stub, unlike SimpleArrayMap, which reallocates smaller ones once
     * a large map falls below a third of its capacity.
     */
    public Object removeAt(int index) {
        Object old = valueAt(index);
        int newSize = size - 1;
        if (index < newSize) {
            System.arraycopy(hashes, index + 1, hashes, index, newSize - index);
            System.arraycopy(entries, (index + 1) << 1, entries, index << 1, (newSize - index) << 1);
        }
        entries[newSize << 1] = null;
        entries[(newSize << 1) + 1] = null;
        size = newSize;
        return old;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    public void clear() {
        hashes = new int[0];
        entries = new Object[0];
        size = 0;
    }
}
