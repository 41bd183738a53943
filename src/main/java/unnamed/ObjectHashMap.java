/*
 * Map built on ArrayMapBase's arrays: hashes plus entries with two slots per key. Key, value and
 * entry views are created lazily and cached, and bulk key helpers are added. putAll grows both
 * arrays once to fit every incoming entry, then inserts the entries one by one through put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ObjectHashMap extends ArrayMapBase implements Map {

    public CachedIteratorView2 entrySetView;
    public CachedIteratorView keySetView;
    public ValuesView valuesView;

    public ObjectHashMap(int capacity) { super(capacity); }

    public ObjectHashMap() { super(); }

    @Override
    public Set entrySet() {
        CachedIteratorView2 view = this.entrySetView;
        if (view == null) {
            view = new CachedIteratorView2(this, (byte) 0);
            this.entrySetView = view;
        }
        return view;
    }

    /**
     * Returns true for an empty collection and stops at the first missing key.
     */
    public boolean containsAllKeys(Collection keys) {
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) return false;
        }
        return true;
    }

    /**
     * Returns true only if the size dropped. Absent or repeated keys remove nothing and do not
     * count.
     */
    public boolean removeAllKeys(Collection keys) {
        int sizeBefore = this.size;
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Object key = it.next();
            super.remove(key);
        }
        return sizeBefore != this.size;
    }

    @Override
    public Set keySet() {
        CachedIteratorView view = this.keySetView;
        if (view == null) {
            view = new CachedIteratorView(this);
            this.keySetView = view;
        }
        return view;
    }

    @Override
    public void putAll(Map map) {
        // grow the backing arrays up front for the incoming entries
        int sizeBefore = this.size;
        // Upper bound on the final size, since incoming keys may already be present. Example: size
        // 3 plus 5 entries grows hashes to 8 and entries to 16 unless they are already that large.
        int required = map.size() + sizeBefore;
        int expectedSize = this.size;
        int[] hashes = this.hashes;
        if (hashes.length < required) {
            this.hashes = Arrays.copyOf(hashes, required);
            this.entries = Arrays.copyOf(this.entries, required * 2);
        }
        // The size is checked again after growing. A difference means the map changed meanwhile,
        // so no entries are copied.
        if (this.size != expectedSize) {
            throw new ConcurrentModificationException();
        }
        Iterator entryIt = map.entrySet().iterator();
        while (entryIt.hasNext()) {
            Map.Entry instance = (Map.Entry) entryIt.next();
            put(instance.getKey(), instance.getValue());
        }
    }

    @Override
    public Collection values() {
        ValuesView view = this.valuesView;
        if (view == null) {
            view = new ValuesView(this);
            this.valuesView = view;
        }
        return view;
    }
}
