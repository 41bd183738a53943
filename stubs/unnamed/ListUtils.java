// Stand-in for kotlin.collections.CollectionsKt / kotlin.ranges.RangesKt under the name the code uses: listOf, coerceIn.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
