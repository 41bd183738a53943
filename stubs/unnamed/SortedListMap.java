package unnamed;

import java.util.Set;

// Stand-in for the second copy of protobuf-lite's SmallSortedMap that the code names apart (shaded in
// GMS): the same sorted map, whose entry set is MapEntrySetView kind 2.
public final class SortedListMap extends SortedArrayMap {
    @Override
    public Set entrySet() {
        return new MapEntrySetView(this, (byte) 2);
    }
}
