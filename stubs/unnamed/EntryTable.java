package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection's MutableScatterMap as constructed empty. */
public final class EntryTable {
    public final HashMap<Object, Object> entries = new HashMap<>();
}
