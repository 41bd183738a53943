/*
 * Growable list of primitive longs. add appends and grows the backing array by half when it is
 * full. equals, hashCode and toString look only at the first size elements, so spare capacity
 * never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {

    public int size;
    public long[] elements;

    public LongList(int initialCapacity) {
        // A zero capacity shares the empty array, and the first add replaces it.
        this.elements = initialCapacity == 0 ? EmptyArrays.emptyLongs : new long[initialCapacity];
    }

    public final void add(long element) {
        int required = this.size + 1;
        long[] array = this.elements;
        if (array.length < required) {
            // Growth takes the larger of the required size and 1.5× the length. For example,
            // lengths 0, 1 and 4 grow to 1, 2 and 6.
            int max = Math.max(required, (array.length * 3) / 2);
            array = Arrays.copyOf(array, max);
            this.elements = array;
        }
        int index = this.size;
        array[index] = element;
        this.size = index + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongList) {
            LongList other2 = (LongList) other;
            int otherSize = other2.size;
            int size = this.size;
            // Lists of different sizes are never equal, whatever their capacities.
            if (otherSize == size) {
                long[] array = this.elements;
                long[] otherArray = other2.elements;
                IndexRange range = SupervisorJobFactory.until(0, size);
                int first = range.first;
                int last = range.last;
                if (first <= last) {
                    // Elements are compared pairwise, and the first mismatch returns false.
                    for (; array[first] == otherArray[first]; first++) {
                        if (first == last) {
                            return true;
                        }
                    }
                    return false;
                }
                // With no elements in the range there is nothing to compare, so two empty lists
                // are equal.
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        long[] array = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // Each element's hash contributes on its own, so equal lists always get equal hashes.
            result += Long.hashCode(array[i]) * 31;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        long[] array = this.elements;
        int size = this.size;
        // Prints like [1, 2, 3], with ", " between elements.
        for (int i = 0; i < size; i++) {
            long value = array[i];
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            if (-1 == i) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(value);
        }
        sb.append(']');
        return sb.toString();
    }

}
