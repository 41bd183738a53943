package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: id, packed position, pressed now and before, consumed. */
public final class PointerChange {
    public final long id;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    private boolean consumed;

    public PointerChange(long id, long position, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    // Uptime in milliseconds and pointer type (1 touch, 2 mouse, 3 stylus, 4 eraser).
    public long uptime;
    public int type;
}
