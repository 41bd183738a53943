package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

// Stand-in for kotlin.sequences.FilteringSequence: the items whose predicate answer equals sendWhen.
public final class FilteredIterable implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredIterable(kotlin.sequences.Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
