package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stand-in for kotlin.sequences.ConstrainedOnceSequence: a sequence that may be iterated only once. */
public final class LineSequence implements Sequence {
    private Sequence source;

    public LineSequence(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Sequence s = source;
        if (s == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        source = null;
        return s.iterator();
    }
}
