package unnamed;

import java.util.ArrayList;

// Stand-in for androidx.collection.MutableObjectList (renamed): a growable list of entries.
public final class EntryList extends ArrayList<Object> {
    public EntryList(int initialCapacity) {
        super(initialCapacity);
    }
}
