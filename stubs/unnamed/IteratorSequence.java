package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

// Stand-in for the R8-merged Sequence lambdas; kind 3 is Iterator.asSequence's: it yields the iterator.
public final class IteratorSequence implements Sequence {
    public final Object source;
    public final byte kind;

    public IteratorSequence(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return (Iterator) source;
    }
}
