package unnamed;

/** Stand-in for Compose's Selection.AnchorInfo: direction, offset and selectable id. */
public final class SelectionAnchor {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(Object direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
