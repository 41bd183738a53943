package unnamed;

/** Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf): one int; nothing observes it. */
public final class IntStateHolder {
    private int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    public int getInt() {
        return value;
    }

    public void setInt(int value) {
        this.value = value;
    }
}
