package unnamed;

import java.util.List;

/** Stand-in for androidx.compose.ui.input.pointer.PointerEvent: its changes and its type code. */
public final class PointerEvent {
    public final List<PointerChange> changes;
    public final int type;

    public PointerEvent(List<PointerChange> changes, int type) {
        this.changes = changes;
        this.type = type;
    }

    // The mouse buttons held, as a bit mask.
    public int buttons;
}
