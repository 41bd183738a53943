/*
 * Compares by identity, unlike Compose's data-class Selection.
 */
package unnamed;

/** Stand-in for Compose's Selection: its start and end anchors. */
public final class SelectionRange {
    public final SelectionAnchor start;
    public final SelectionAnchor end;

    public SelectionRange(SelectionAnchor start, SelectionAnchor end) {
        this.start = start;
        this.end = end;
    }

    public boolean handlesCrossed;

    public SelectionRange(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this(start, end);
        this.handlesCrossed = handlesCrossed;
    }
}
