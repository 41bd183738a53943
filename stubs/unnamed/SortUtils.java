package unnamed;

import java.util.Comparator;
import java.util.List;

// Stand-in for kotlin.collections.CollectionsKt.sortWith: sorts the list in place.
public final class SortUtils {
    private SortUtils() {
    }

    public static void sortInPlace(List list, Comparator comparator) {
        list.sort(comparator);
    }
}
