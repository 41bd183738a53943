package unnamed;

/** Stand-in for Compose's SelectionRegistrarImpl: selectables by id and the subselections state. */
public final class SelectableRegistry {
    public final java.util.Map selectables = new java.util.HashMap();
    public final SnapshotState subselections = new SnapshotState(null);

    // SelectionRegistrarImpl.sort(containerCoordinates): the selectables ordered by their top-left in the
    // container, top to bottom, then left to right.
    public java.util.ArrayList sortedItems(ViewTransform container) {
        java.util.ArrayList items = new java.util.ArrayList(selectables.values());
        items.sort((a, b) -> {
            ViewTransform first = ((SelectableEntry) a).coordinates();
            ViewTransform second = ((SelectableEntry) b).coordinates();
            long p1 = first != null ? container.positionOf(first, 0L) : 0L;
            long p2 = second != null ? container.positionOf(second, 0L) : 0L;
            float y1 = Float.intBitsToFloat((int) p1);
            float y2 = Float.intBitsToFloat((int) p2);
            if (y1 != y2) {
                return Float.compare(y1, y2);
            }
            return Float.compare(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p2 >> 32)));
        });
        return items;
    }

    // subselections' current map (empty before any selection).
    public LongObjectMap selections() {
        Object value = subselections.getValue();
        return value != null ? (LongObjectMap) value : LongMaps.EMPTY;
    }
}
