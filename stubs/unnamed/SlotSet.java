package unnamed;

import java.util.LinkedHashSet;

// Stand-in for androidx.collection.MutableScatterSet as the lazy-list item animator reads it.
public final class SlotSet {
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public boolean add(Object element) {
        return items.add(element);
    }

    public boolean remove(Object element) {
        return items.remove(element);
    }

    public void clear() {
        items.clear();
    }

    public Object[] getElements() {
        // Insertion order, packed from slot 0; MutableScatterSet scatters elements by hash.
        Object[] elements = new Object[SlotLayout.capacity(items.size())];
        System.arraycopy(items.toArray(), 0, elements, 0, items.size());
        return elements;
    }

    public long[] getMetadata() {
        return SlotLayout.metadata(items.size());
    }
}
