package unnamed;

// Stand-in for the indexed source ItemSourceIterable walks: a size and the item at each index.
public interface ItemSource {
    int size();

    Object get(int index);
}
