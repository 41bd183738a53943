package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: its id and consume(). */
public final class InputChange {
    public final Object key;
    public boolean consumed;

    public InputChange(Object key) {
        this.key = key;
    }

    public void consume() {
        consumed = true;
    }
}
