// Stand-in for kotlin.collections.CollectionsKt under the name the code uses: sortedBy = sortedWith, joinToString, toList, firstOrNull.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class CollectionUtils {
    public static List sortedBy(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * This stub ignores mask. A defaulted separator arrives as null and is appended as "null",
     * where Kotlin's joinToString would use ", ".
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) out.append(separator);
            out.append(transform == null ? String.valueOf(item) : (CharSequence) transform.invoke(item));
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }

    public static List toList(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }

    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }
    private CollectionUtils() {
    }

    public static List plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static List toImmutable(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public static Object first(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static Object last(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static Iterable indices(java.util.Collection items) {
        int size = items.size();
        return () -> new IntRangeIterator(0, size - 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // CollectionsKt.sortedWith: a sorted copy.
    public static List sortedWith(Iterable items, Comparator comparator) {
        return sortedBy(items, comparator);
    }

    // kotlin.collections.union: the first set's elements, then the second's new ones, in order.
    public static java.util.Set union(java.util.Collection first, java.util.Collection second) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(first);
        result.addAll(second);
        return result;
    }

    // CollectionsKt.collectionSizeOrDefault(items, 10): the size to presize a list with.
    public static int sizeOf(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
