// Stand-in for kotlin.collections.CollectionsKt (obfuscated as an): p0 = sortedWith, n0 = plus, e0 = firstOrNull, f0 = getOrNull.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class an {
    public static List p0(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List n0(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static Object e0(List items) {
        return items.isEmpty() ? null : items.get(0);
    }
    private an() {
    }

    public static Set u0(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static Object d0(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object f0(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static java.util.List o0(java.util.Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }
}
