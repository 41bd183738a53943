// Stand-in for kotlin.sequences.GeneratorSequence (generateSequence(seed, next)): kind 1 yields the seed, then next(previous) until null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ChainSequence implements Sequence {
    public final Function0 seed;
    public final Function1 next;
    public final byte kind;

    public ChainSequence(Function0 seed, Function1 next, byte kind) {
        this.seed = seed;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // The seed and each following value are computed eagerly here, whereas Kotlin waits
            // for the next hasNext() or next().
            Object pending = seed.invoke();

            @Override
            public boolean hasNext() {
                return pending != null;
            }

            @Override
            public Object next() {
                if (pending == null) throw new NoSuchElementException();
                Object current = pending;
                pending = next.invoke(current);
                return current;
            }
        };
    }
}
