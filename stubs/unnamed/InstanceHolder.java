package unnamed;

// Stand-in for the value holder StateProvider and StoreProvider keep their instance in.
public final class InstanceHolder {
    public Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }
}
