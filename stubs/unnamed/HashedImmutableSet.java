package unnamed;

import java.util.Arrays;
import java.util.Iterator;

// Stand-in for Guava's RegularImmutableSet: the unique elements in order plus an open-addressing hash
// table (linear probing over the smeared hash, masked) that ImmutableHashSetBase.createFromArray built.
public final class HashedImmutableSet extends ImmutableHashSetBase {
    public static final HashedImmutableSet EMPTY = new HashedImmutableSet(0, 0, 0, ImmutableCollection.EMPTY_ARRAY, ImmutableCollection.EMPTY_ARRAY);

    public final transient int cachedHash;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] elements;
    public final transient Object[] table;

    public HashedImmutableSet(int cachedHash, int mask, int size, Object[] elements, Object[] table) {
        this.cachedHash = cachedHash;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || this.table.length == 0) {
            return false;
        }
        for (int i = CollectionHelpers.smear(target.hashCode()); ; i++) {
            Object candidate = this.table[i & this.mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public Iterator iterator() {
        return new ImmutableListIterator(Arrays.asList(this.elements).subList(0, this.size), 0);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }
}
