/*
 * Filters eagerly: iterator() tests every source element at once, where Kotlin's FilteringSequence
 * filters lazily.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.sequences.FilteringSequence (obfuscated u70): the elements whose predicate equals sendWhen. */
public final class u70 implements ey1 {
    public final kotlin.sequences.Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public u70(kotlin.sequences.Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        List kept = new ArrayList();
        for (Iterator it = source.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (((Boolean) predicate.invoke(item)) == sendWhen) {
                kept.add(item);
            }
        }
        return kept.iterator();
    }
}
