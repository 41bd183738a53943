/*
 * A mutable set kept in two parallel arrays, with hashes[i] holding the hash of values[i] (0 for
 * null) and size counting the used slots. Lookups go through ContextSwitch.findIndex, which
 * returns a slot or, when the element is absent, the bitwise complement of the slot where it
 * belongs; add and removeAt shift both arrays together to keep that order. Capacity grows by half
 * on insertion and shrinks when a large array falls below a third full. Mutators compare size
 * before and after copying and throw ConcurrentModificationException if it changed.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ObjectArraySet implements Collection, Set, kotlin.jvm.internal.markers.KMappedMarker, kotlin.jvm.internal.markers.KMutableSet {

    /**
     * Slots at or beyond size are unused; both arrays are always replaced together with the same
     * length.
     */
    public int[] hashes = ResultUtils.EMPTY_INTS;

    public Object[] values = ResultUtils.EMPTY_OBJECTS;

    public int size;

    /**
     * A capacity of zero or less keeps the shared empty arrays, so the first add allocates new
     * ones.
     */
    public ObjectArraySet(int initialCapacity) {
        if (initialCapacity > 0) {
            this.hashes = new int[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }

    @Override
    public boolean add(Object element) {
        int oldSize = this.size;
        int indexOf;
        int hashCode;
        if (element == null) {
            indexOf = ContextSwitch.findIndex(this, null, 0);
            hashCode = 0;
        } else {
            hashCode = element.hashCode();
            indexOf = ContextSwitch.findIndex(this, element, hashCode);
        }
        if (indexOf >= 0) {
            return false; // Already present
        }
        // A negative result from findIndex encodes the insertion slot as its complement; for
        // example -3 means slot 2.
        int insertionPoint = ~indexOf;
        if (oldSize >= this.hashes.length) {
            int[] oldHashes = this.hashes;
            Object[] oldValues = this.values;
            int currentSize = this.size;
            // Growth: under 4 elements go to 4 slots, 4 to 7 go to 8, and from 8 on capacity
            // becomes size plus half. Example: a full 8-slot array grows to 12.
            int newCapacity = 8;
            if (currentSize >= 8) {
                newCapacity = (currentSize >> 1) + currentSize;
            } else if (currentSize < 4) {
                newCapacity = 4;
            }
            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            if (oldSize == this.size) {
                if (this.hashes.length != 0) {
                    int[] newHashes = this.hashes;
                    HashCodec.copyInts(oldHashes, newHashes, 0, oldHashes.length, 6);
                    Object[] newValues = this.values;
                    HashCodec.copyObjects(0, oldValues.length, 6, oldValues, newValues);
                }
            } else {
                throw new ConcurrentModificationException();
            }
        }
        // Elements from the insertion slot on move one place right to open it, hashes and values
        // in step.
        if (insertionPoint < oldSize) {
            int[] currentHashes = this.hashes;
            HashCodec.shiftInts(currentHashes, currentHashes, insertionPoint + 1, insertionPoint, oldSize);
            Object[] currentValues = this.values;
            HashCodec.shiftObjects(insertionPoint + 1, insertionPoint, oldSize, currentValues, currentValues);
        }
        // The size check catches a modification made while copying; the bounds check guards the
        // write.
        if (oldSize == this.size && insertionPoint < this.hashes.length) {
            this.hashes[insertionPoint] = hashCode;
            this.values[insertionPoint] = element;
            this.size++;
            return true;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        boolean changed = false;
        elements.getClass();
        int oldSize = this.size;
        // Reserves room for every incoming element up front, sized to exactly size plus their
        // count, so the adds below do not grow step by step; duplicates leave the extra slots
        // unused.
        int requiredCapacity = elements.size() + oldSize;
        int expectedSize = this.size;
        if (this.hashes.length < requiredCapacity) {
            int[] oldHashes = this.hashes;
            Object[] oldValues = this.values;
            this.hashes = new int[requiredCapacity];
            this.values = new Object[requiredCapacity];
            if (expectedSize > 0) {
                int[] newHashes = this.hashes;
                HashCodec.copyInts(oldHashes, newHashes, 0, expectedSize, 6);
                Object[] newValues = this.values;
                HashCodec.copyObjects(0, this.size, 6, oldValues, newValues);
            }
        }
        if (this.size == expectedSize) {
            for (Object next : elements) {
                changed |= add(next);
            }
            return changed;
        }
        throw new ConcurrentModificationException();
    }

    public final Object removeAt(int index) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        Object removed = oldValues[index];
        // Removing the only element drops back to the shared empty arrays through clear.
        if (oldSize <= 1) {
            clear();
            return removed;
        }
        int newSize = oldSize - 1;
        int[] currentHashes = this.hashes;
        // Arrays of 8 slots or fewer, or at least a third full, are kept and compacted in place;
        // the freed last slot is nulled so it does not keep its object reachable.
        if (currentHashes.length <= 8 || oldSize >= currentHashes.length / 3) {
            if (index < newSize) {
                int[] hashesInPlace = this.hashes;
                HashCodec.shiftInts(hashesInPlace, hashesInPlace, index, index + 1, oldSize);
                Object[] valuesInPlace = this.values;
                HashCodec.shiftObjects(index, index + 1, oldSize, valuesInPlace, valuesInPlace);
            }
            this.values[newSize] = null;
        } else {
            // Shrink the backing arrays when they are mostly empty.
            int[] oldHashes = this.hashes;
            Object[] previousValues = this.values;
            // New capacity is 8, or size plus half when more than 8 remain. Example: 9 elements in
            // 30 slots (9 is below 10) move into 13 slots.
            int newCapacity = 8;
            if (oldSize > 8) {
                newCapacity = oldSize + (oldSize >> 1);
            }
            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            // Elements before the removed one are copied as they are and those after it are
            // shifted one place left into the new arrays.
            if (index > 0) {
                int[] newHashes = this.hashes;
                HashCodec.copyInts(oldHashes, newHashes, 0, index, 6);
                HashCodec.copyObjects(0, index, 6, previousValues, this.values);
            }
            if (index < newSize) {
                int[] newHashes = this.hashes;
                HashCodec.shiftInts(oldHashes, newHashes, index, index + 1, oldSize);
                HashCodec.shiftObjects(index, index + 1, oldSize, previousValues, this.values);
            }
        }
        if (oldSize == this.size) {
            this.size = newSize;
            return removed;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public void clear() {
        // Replaces the arrays instead of nulling slots, releasing the old storage; an already
        // empty set keeps its current arrays.
        int oldSize = this.size;
        if (oldSize != 0) {
            this.hashes = ResultUtils.EMPTY_INTS;
            this.values = ResultUtils.EMPTY_OBJECTS;
            oldSize = 0;
            this.size = 0;
        }
        if (oldSize != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean contains(Object obj) {
        int i = -1;
        if (obj == null) {
            i = ContextSwitch.findIndex(this, null, 0);
        } else {
            int hashCode = obj.hashCode();
            i = ContextSwitch.findIndex(this, obj, hashCode);
        }
        if (i >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any Set of the same size that contains every element here; a
        // NullPointerException or ClassCastException from the other set's contains counts as not
        // equal.
        if (other instanceof Set) {
            Set set = (Set) other;
            if (this.size != set.size()) {
                return false;
            }
            int i = 0;
            try {
                int size = this.size;
                while (i < size) {
                    Object obj = this.values[i];
                    i++;
                    if (!set.contains(obj)) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums the stored hashes, which equals the sum of element hash codes with null as 0, as
        // the Set contract requires.
        int[] currentHashes = this.hashes;
        int count = this.size;
        int result = 0;
        int i = 0;
        while (i < count) {
            int hash = currentHashes[i];
            result += hash;
            i++;
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        if (this.size <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public boolean remove(Object obj) {
        int i;
        if (obj == null) {
            i = ContextSwitch.findIndex(this, null, 0);
        } else {
            int hashCode = obj.hashCode();
            i = ContextSwitch.findIndex(this, obj, hashCode);
        }
        if (i >= 0) {
            removeAt(i);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection elements) {
        elements.getClass();
        boolean changed = false;
        for (Object element : elements) {
            changed |= remove(element);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection elements) {
        elements.getClass();
        boolean changed = false;
        // Walks from the end so the left shift done by removeAt never moves an unvisited element
        // into an index already passed.
        int i = this.size - 1;
        while (-1 < i) {
            if (!kotlin.collections.CollectionsKt.contains((Iterable) elements, this.values[i])) {
                removeAt(i);
                changed = true;
            }
            i--;
        }
        return changed;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] toArray() {
        Object[] values = this.values;
        return HashCodec.copyObjectRange(values, 0, this.size);
    }

    @Override
    public Object[] toArray(Object[] array) {
        // A too-small array is replaced by a new one of the same component type and exact size; a
        // larger one gets null right after the last element, as the Collection contract asks.
        array.getClass();
        int count = this.size;
        if (array.length < count) {
            Class componentType = array.getClass().getComponentType();
            array = (Object[]) Array.newInstance(componentType, count);
        } else if (array.length > count) {
            array[count] = null;
        }
        Object[] currentValues = this.values;
        HashCodec.shiftObjects(0, 0, this.size, currentValues, array);
        return array;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Starts with room for about 14 characters per element; the builder grows if that is too
        // little.
        StringBuilder sb = new StringBuilder(14 * this.size);
        sb.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i];
            // A set that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
