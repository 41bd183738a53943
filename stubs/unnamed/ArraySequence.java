package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Stand-in for kotlin's ArraysKt.asSequence (R8 lambda kind 0): the array's elements in order. */
public final class ArraySequence implements Sequence {
    public final Object[] items;

    public ArraySequence(Object[] items, byte kind) {
        this.items = items;
    }

    public Iterator iterator() {
        return Arrays.asList(items).iterator();
    }
}
