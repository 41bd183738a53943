/*
 * Abstract mutable Set whose size() always delegates to computeSize, which each subclass must
 * implement.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMutableSet {

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
