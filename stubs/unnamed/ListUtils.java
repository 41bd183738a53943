// Stand-in for kotlin.collections.CollectionsKt / kotlin.ranges.RangesKt under the name the code uses: listOf, coerceIn.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
    private ListUtils() {
    }

    public static List plus(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }

    public static List listOf(Object first, Object second) {
        return Arrays.asList(first, second);
    }

    // CollectionsKt.addAll(destination, elements) as called with the source first.
    public static boolean addAllTo(java.util.Collection elements, java.util.Collection destination) {
        return destination.addAll(elements);
    }
}
