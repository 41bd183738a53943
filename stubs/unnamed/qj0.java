// Stand-in for kotlin.collections.CollectionsKt (obfuscated as qj0): x = listOf(one), L = throwIndexOverflow.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class qj0 {
    public static List x(Object element) {
        return Collections.singletonList(element);
    }

    public static void L() {
        throw new ArithmeticException("Index overflow has happened.");
    }
    private qj0() {
    }

    /**
     * Kotlin's listOf returns the array's Arrays.asList view, which allows set, or its empty list;
     * this wraps it read-only.
     */
    public static List y(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
