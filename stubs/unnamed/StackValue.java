package unnamed;

// Stand-in for androidx.compose.runtime.Anchor: a group's location in the slot table.
public final class StackValue {
    public int location;

    public StackValue(int location) {
        this.location = location;
    }
}
