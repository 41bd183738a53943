package unnamed;

/** Stand-in for a keyed Compose state entry: its key and the provider of its value. */
public final class StateEntry {
    public final Object key;
    public final Callback holder;

    public StateEntry(Object key, Callback holder) {
        this.key = key;
        this.holder = holder;
    }
}
