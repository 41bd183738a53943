package unnamed;

// Stand-in for androidx.compose.runtime.MutableState (renamed): holds one value; nothing observes it.
public final class StateCell {
    private Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
