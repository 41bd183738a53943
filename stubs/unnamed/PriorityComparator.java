package unnamed;

import java.util.Comparator;

// Stand-in for the item animator's R8-merged comparators: items by their key's index, ascending for
// tags 0 and 1 (moving toward the end), descending for tags 2 and 3 (toward the start).
public final class PriorityComparator implements Comparator<Object> {
    public final KeyIndexMap indexMap;
    public final byte tag;

    public PriorityComparator(KeyIndexMap indexMap, byte tag) {
        this.indexMap = indexMap;
        this.tag = tag;
    }

    @Override
    public int compare(Object first, Object second) {
        int a = indexMap.getIndex(((MeasuredItem) first).key);
        int b = indexMap.getIndex(((MeasuredItem) second).key);
        return tag >= 2 ? Integer.compare(b, a) : Integer.compare(a, b);
    }
}
