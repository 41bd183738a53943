/*
 * Compares by identity, unlike Compose's data-class Selection.
 */
package unnamed;

// Stand-in for androidx.compose.foundation.text.selection.Selection: its two anchors (offset b).
public final class Selection {
    public final Anchor start;
    public final Anchor end;

    public Selection(Anchor start, Anchor end) {
        this.start = start;
        this.end = end;
    }

    public static final class Anchor {
        public final int b;

        public Anchor(int b) {
            this.b = b;
        }
    }
}
