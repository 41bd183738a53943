package unnamed;

import java.util.AbstractList;

// Stand-in for Compose's MutableVector.asMutableList view (renamed): a List over an ObjectArrayList.
public final class ListView extends AbstractList<Object> {
    public final ObjectArrayList vector;
    public final byte kind;

    public ListView(ObjectArrayList vector, byte kind) {
        this.vector = vector;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + vector.size);
        }
        return vector.elements[index];
    }

    @Override
    public int size() {
        return vector.size;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = get(index);
        vector.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        vector.add(index, element);
    }

    @Override
    public Object remove(int index) {
        get(index);
        return vector.removeAt(index);
    }
}
