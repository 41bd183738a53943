package unnamed;

// Stand-in for a lazy-list item's placeable part (its animation node): refresh re-reads its placement.
public interface ItemPart {
    void refresh();
}
