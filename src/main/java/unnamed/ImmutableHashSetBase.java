/*
 * Base for immutable hash sets. createFromArray picks the concrete form from an array prefix: the
 * shared empty set, a single-element set, or a HashedImmutableSet backed by an open-addressing
 * table sized by chooseTableSize. Equality follows the Set contract (same size and containsAll),
 * with a hash-code shortcut when both sides are HashedImmutableSet. hashCode sums the element
 * hashes. getAsList builds a list view once and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableHashSetBase extends ImmutableCollection implements Set {

    public static final int ZERO;
    /**
     * Filled on the first getAsList call. It is transient, so Java serialization does not write
     * it.
     */
    public transient ImmutableList asListCache;

    static {
        ZERO = 0;
    }

    /**
     * Reads the first size entries of elements and rewrites that array in place. Unique elements
     * are compacted to the front and the remaining slots up to size are nulled. A null element
     * throws NullPointerException naming its index.
     */
    public static ImmutableHashSetBase createFromArray(int size, Object... elements) {
        switch (size) {
            case 0:
                return HashedImmutableSet.EMPTY;
            case 1:
                Object obj = elements[0];
                Objects.requireNonNull(obj);
                return new SingleElementSet(obj);
            default:
                // Example: size 5 gives highestOneBit(4) << 1 = 8. Since 8 * 0.7 = 5.6 is at least
                // 5, the table has 8 slots and mask is 7.
                int tableSize = chooseTableSize(size);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashSum = 0;
                int uniqueCount = 0;

                for (int i = 0; i < size; ++i) {
                    Object element = elements[i];
                    if (element == null) {
                        throw new NullPointerException("at index " + i);
                    }
                    int hash = element.hashCode();
                    int probeIndex = CollectionHelpers.smear(hash);

                    // open addressing with linear probing; duplicates are dropped
                    while(true) {
                        int idx = probeIndex & mask;
                        Object existing = table[idx];
                        if (existing == null) {
                            // Writing to elements[uniqueCount] is safe because uniqueCount never
                            // exceeds i, so no unread element is overwritten.
                            elements[uniqueCount] = element;
                            ++uniqueCount;
                            // Only first occurrences add to hashSum, so it matches the sum that
                            // hashCode computes over the finished set.
                            hashSum += hash;
                            table[idx] = element;
                            break;
                        }

                        if (existing.equals(element)) {
                            break;
                        }

                        ++probeIndex;
                    }
                }

                Arrays.fill(elements, uniqueCount, size, null);
                if (uniqueCount == 1) {
                    Object singleElement = elements[0];
                    Objects.requireNonNull(singleElement);
                    return new SingleElementSet(singleElement);
                } else if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return createFromArray(uniqueCount, elements);
                } else {
                    int length = elements.length;
                    // The element array is trimmed to exact length only when uniqueCount is below
                    // three quarters of its length. Example: for length 8 the cutoff is 4 + 2 = 6,
                    // so 5 unique elements are copied and 6 keep the original array.
                    Object[] newElements = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                    return new HashedImmutableSet(hashSum, mask, uniqueCount, newElements, table);
                }
        }
    }

    /**
     * Returns the smallest power of two, at least 2 entries' worth, whose 0.7 load still holds the
     * count. Example: 3 gives 4, but 4 * 0.7 = 2.8 is under 3, so the result is 8. From 751619276
     * upward the loop is skipped: 2^30 is returned while the count is below it, and larger counts
     * go to Failures.illegalArgument.
     */
    public static int chooseTableSize(int uniqueCount) {
        int i = Math.max(uniqueCount, 2);
        if (i < 751619276) {
            int powerOfTwo;
            for(powerOfTwo = Integer.highestOneBit(i - 1) << 1; (double)powerOfTwo * 0.7 < (double)i; powerOfTwo <<= 1) {
            }

            return powerOfTwo;
        } else {
            boolean sizeFits = i < 1073741824;
            if (sizeFits) {
                return 1073741824;
            } else {
                Failures.illegalArgument("collection too large");
                return 0;
            }
        }
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // When both sets are HashedImmutableSet, differing hash codes prove inequality without
            // comparing any elements.
            if (object instanceof ImmutableHashSetBase) {
                if (this instanceof HashedImmutableSet) {
                    if (object instanceof HashedImmutableSet) {
                        HashedImmutableSet hashedSet = (HashedImmutableSet)this;
                        int cachedHashCode = hashedSet.cachedHash;
                        int objectHashCode = object.hashCode();
                        if (cachedHashCode != objectHashCode) {
                            return false;
                        }
                    }
                }
            }

            if (this == object) {
                return true;
            } else if (object instanceof Set) {
                Set set;
                // A foreign Set whose containsAll throws NullPointerException or
                // ClassCastException is reported as not equal instead of propagating the
                // exception.
                try {
                    set = (Set)object;
                    if (this.size() != set.size()) {
                        return false;
                    }
                    return this.containsAll(set);
                } catch (NullPointerException e) {
                    return false;
                } catch (ClassCastException e) {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Sum of element hashes with nulls counting 0. Overflow wraps, so set hashes stay
        // comparable however large the sums grow.
        int sum = 0;
        for (Object o : this) {
            sum += o != null ? o.hashCode() : 0;
        }
        return sum;
    }

    public ImmutableList getAsList() {
        ImmutableList asList = this.asListCache;
        if (asList == null) {
            asList = this.createAsList();
            this.asListCache = asList;
        }
        return asList;
    }

    /**
     * Snapshots the elements with toArray. An empty set maps to the shared ArrayElementList.EMPTY.
     */
    public ImmutableList createAsList() {
        Object[] rawArray = this.toArray(ImmutableCollection.EMPTY_ARRAY);
        ImmutableListIterator iter = ImmutableList.EMPTY_ITERATOR;
        int n = rawArray.length;
        if (n == 0) {
            return ArrayElementList.EMPTY;
        }
        return new ArrayElementList(n, rawArray);
    }
}
