package unnamed;

import java.util.Collection;

/** Stand-in for kotlin.collections.CollectionsKt.addAll under R8's name, with source first. */
public final class ListOps {
    private ListOps() {
    }

    public static void addAll(Iterable source, Collection target) {
        for (Object item : source) {
            target.add(item);
        }
    }
}
