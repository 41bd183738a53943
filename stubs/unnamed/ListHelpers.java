package unnamed;

import java.util.List;

// Stand-in for kotlin.collections.CollectionsKt.first/last of a list.
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
