// Stand-in for kotlin.collections.CollectionsKt under the name the code uses: sortedBy = sortedWith.
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class CollectionUtils {
    public static List sortedBy(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
