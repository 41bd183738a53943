package unnamed;

// Stand-in for a Compose reference cell (renamed): current holds the value.
public final class ValueRef {
    public Object current;
}
