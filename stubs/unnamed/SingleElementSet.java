package unnamed;

import java.util.Iterator;

// Stand-in for Guava's SingletonImmutableSet: an ImmutableHashSetBase holding one non-null element.
public final class SingleElementSet extends ImmutableHashSetBase {
    public final transient Object element;

    public SingleElementSet(Object element) {
        // Takes null without a check, unlike Guava, which throws NullPointerException.
        this.element = element;
    }

    @Override
    public boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public Iterator iterator() {
        return new ImmutableListIterator(java.util.Collections.singletonList(this.element), 0);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int hashCode() {
        return this.element.hashCode();
    }
}
