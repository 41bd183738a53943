package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Compose's SelectionRegistrarImpl: the selectables in layout order and the current
// selection of each.
public final class SelectionRegistrar {
    public final ArrayList<SelectionEntry> entries = new ArrayList<>();
    public final Map<Object, Selection> selections = new LinkedHashMap<>();

    public ArrayList sortedEntries(Object container) {
        return new ArrayList<>(entries);
    }

    public Map getSelections() {
        return selections;
    }
}
