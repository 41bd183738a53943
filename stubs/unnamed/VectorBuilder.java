package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

// Stand-in for kotlinx.collections.immutable's PersistentVectorBuilder. It keeps its elements in a list
// and, after each change, lays them out as the real one does: every full block of 32 below the last
// one in a 32-way trie (root, rootShift: 0 when the root is itself a leaf) and the last 1 to 32 in
// tail; root is null while everything fits in tail.
public final class VectorBuilder extends AbstractList {
    private final ArrayList elements = new ArrayList();
    public int size;
    public Object[] root;
    public int rootShift;
    public Object[] tail = new Object[32];

    public int getModCount() {
        return this.modCount;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public void add(int index, Object element) {
        this.elements.add(index, element);
        this.modCount++;
        layOut();
    }

    public Object removeAt(int index) {
        Object removed = this.elements.remove(index);
        this.modCount++;
        layOut();
        return removed;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public Object set(int index, Object element) {
        Object old = this.elements.set(index, element);
        layOut();
        return old;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListIteratorImpl(this, index);
    }

    private void layOut() {
        int size = this.elements.size();
        this.size = size;
        int tailStart = size == 0 ? 0 : (size - 1) & -32;
        Object[] tail = new Object[32];
        for (int i = tailStart; i < size; i++) {
            tail[i - tailStart] = this.elements.get(i);
        }
        this.tail = tail;
        if (tailStart == 0) {
            this.root = null;
            this.rootShift = 0;
            return;
        }
        ArrayList nodes = new ArrayList();
        for (int start = 0; start < tailStart; start += 32) {
            Object[] leaf = new Object[32];
            for (int i = 0; i < 32; i++) {
                leaf[i] = this.elements.get(start + i);
            }
            nodes.add(leaf);
        }
        int shift = 0;
        while (nodes.size() > 1) {
            ArrayList parents = new ArrayList();
            for (int start = 0; start < nodes.size(); start += 32) {
                Object[] parent = new Object[32];
                for (int i = 0; i < 32 && start + i < nodes.size(); i++) {
                    parent[i] = nodes.get(start + i);
                }
                parents.add(parent);
            }
            nodes = parents;
            shift += 5;
        }
        this.root = (Object[]) nodes.get(0);
        this.rootShift = shift;
    }
}
