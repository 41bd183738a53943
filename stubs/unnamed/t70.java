package unnamed;

import java.util.Iterator;

/** Stand-in for a sequence iterator (obfuscated t70): walks the sequence it is given. */
public final class t70 implements Iterator {
    private final Iterator source;

    public t70(kotlin.sequences.Sequence sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
