package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Stand-in for kotlin's array asSequence lambda (obfuscated od, kind 0): the array's elements in order. */
public final class od implements ey1 {
    public final Object[] items;
    public final byte kind;

    public od(Object[] items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(items).iterator();
    }
}
