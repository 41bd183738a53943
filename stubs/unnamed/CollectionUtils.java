package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.collections.CollectionsKt's members the code calls under R8 names. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** joinToString$default: mask bits 1, 2, 4, 8, 16, 32 leave separator, prefix, postfix, limit, truncated, transform at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toImmutable(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
