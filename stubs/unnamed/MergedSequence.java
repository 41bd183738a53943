package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in for kotlin.sequences.FlatteningSequence: each element's iterator, one after the other. */
public final class MergedSequence implements Sequence {
    public final Sequence source;
    public final Function1 toIterator;

    public MergedSequence(Sequence source, Function1 toIterator) {
        this.source = source;
        this.toIterator = toIterator;
    }

    public Iterator iterator() {
        // Drains everything eagerly into a list, unlike Kotlin's lazy FlatteningSequence.
        ArrayList all = new ArrayList();
        for (Iterator outer = source.iterator(); outer.hasNext(); ) {
            for (Iterator inner = (Iterator) toIterator.invoke(outer.next()); inner.hasNext(); ) all.add(inner.next());
        }
        return all.iterator();
    }
}
