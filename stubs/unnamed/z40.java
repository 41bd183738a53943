/*
 * Empty read-only list singleton, but unlike Kotlin's EmptyList it is not Serializable.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for kotlin.collections.EmptyList (obfuscated z40; l is the instance). */
public final class z40 extends AbstractList<Object> implements RandomAccess {
    public static final z40 l = new z40();

    private z40() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
