package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for kotlin.collections.CollectionsKt.toSet and firstOrNull under R8 names. */
public final class an {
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
}
