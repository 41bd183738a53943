package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for kotlin.sequences.EmptySequence (obfuscated c50; a is the instance). */
public final class c50 implements ey1 {
    public static final c50 a = new c50();

    private c50() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
