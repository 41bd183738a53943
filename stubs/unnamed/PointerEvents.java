package unnamed;

/** Stand-in for Compose pointer-event helpers: whether an event carries a change with the given pointer id. */
public final class PointerEvents {
    private PointerEvents() {
    }

    public static boolean containsChange(PointerEvent event, long id) {
        for (PointerChange change : event.changes) {
            if (change.id == id) {
                return true;
            }
        }
        return false;
    }

    // PointerEvent from a mouse: any change of pointer type 2.
    public static boolean isMouseEvent(PointerEvent event) {
        for (PointerChange change : event.changes) {
            if (change.type == 2) {
                return true;
            }
        }
        return false;
    }
}
