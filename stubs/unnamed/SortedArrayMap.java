package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Set;

// Stand-in for protobuf-lite's SmallSortedMap: entries kept in an array list sorted by their Comparable
// keys, found by binary search; its entry set is MapEntrySetView kind 1.
public class SortedArrayMap extends AbstractMap {
    public final ArrayList<AbstractMap.SimpleEntry> entries = new ArrayList<>();
    public int modCount;

    // The slot of key, or -(insertion point) - 1 when absent.
    public final int find(Object key) {
        int low = 0;
        int high = this.entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = ((Comparable) key).compareTo(this.entries.get(mid).getKey());
            if (cmp == 0) {
                return mid;
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    /**
     * The list grows without bound and mutability is never checked, unlike SmallSortedMap, which
     * moves entries past its array limit to an overflow map and throws once made immutable.
     */
    public Object put(Comparable key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            return this.entries.get(slot).setValue(value);
        }
        this.entries.add(-(slot + 1), new AbstractMap.SimpleEntry(key, value));
        this.modCount++;
        return null;
    }

    @Override
    public Object put(Object key, Object value) {
        return put((Comparable) key, value);
    }

    @Override
    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 ? this.entries.get(slot).getValue() : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    @Override
    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        this.modCount++;
        return this.entries.remove(slot).getValue();
    }

    @Override
    public void clear() {
        this.entries.clear();
        this.modCount++;
    }

    @Override
    public int size() {
        return this.entries.size();
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView(this, (byte) 1);
    }
}
