/*
 * On each invoke, builds a KeyedSlotMap that groups the source's items by key and wraps it in a
 * PersistentMapWrapper. A key seen once maps to its bare entry, and a key seen more often maps to
 * an EntryList in item order.
 */
package unnamed;

import java.util.ArrayList;

public final class MapSupplier implements kotlin.jvm.functions.Function0 {
    public final SourceHolder source;

    public MapSupplier(SourceHolder sourceHolder) {
        this.source = sourceHolder;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.source.items;
        int size = arrayList.size();
        KeyedSlotMap slotMap = new KeyedSlotMap(size);
        int size2 = arrayList.size();
        for (int i = 0; i < size2; i++) {
            KeyedEntry entry = (KeyedEntry) arrayList.get(i);
            Object obj = entry;
            Object key = entry.value;
            int hash = entry.hash;
            // The key is the hash alone when the entry's value is null, otherwise a Key pairing
            // the hash with the value.
            Object key2 = key != null ? new Key(hash, entry.value) : Integer.valueOf(hash);
            int find = slotMap.find(key2);
            // i2 is 1 exactly when the key is new: a new key gets both key and value written into
            // the free slot, while an existing key only has its value replaced.
            int i2 = find < 0 ? 1 : 0;
            Object oldValue = i2 != 0 ? null : slotMap.values[find];
            // Three items sharing a key: the first is stored bare, the second replaces it with a
            // two-element EntryList, and the third is appended to that same list in place.
            if (oldValue != null) {
                if (oldValue instanceof EntryList) {
                    EntryList entryList = (EntryList) oldValue;
                    entryList.add(obj);
                    obj = entryList;
                } else {
                    Object[] objArr = EmptyArrays.EMPTY_ARRAY;
                    EntryList entryList2 = new EntryList(2);
                    entryList2.add(oldValue);
                    entryList2.add(obj);
                    obj = entryList2;
                }
            }
            if (i2 != 0) {
                // a negative result encodes the free slot as its complement
                int i3 = ~find;
                slotMap.keys[i3] = key2;
                slotMap.values[i3] = obj;
            } else {
                slotMap.values[find] = obj;
            }
        }
        return new PersistentMapWrapper(slotMap);
    }
}
