package unnamed;

import java.util.Iterator;
import java.util.List;

// Stand-in for kotlin.collections.CollectionsKt.asSequence's sequence over a list (the R8 group's kind 1).
public final class SequenceAdapter implements kotlin.sequences.Sequence {
    public final List items;
    public final byte kind;

    public SequenceAdapter(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
