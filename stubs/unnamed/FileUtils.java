package unnamed;

import java.util.Collection;

// Stand-in for kotlin.collections.CollectionsKt.addAll(Iterable, MutableCollection) under the merged name the code uses.
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean addAll(Iterable elements, Collection target) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
