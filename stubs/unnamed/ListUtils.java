package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt.plus of two lists, under R8's merged name. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List plus(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}
