package unnamed;

/** A value computed in the background (DiagnosticsSnapshotTask kind 5) from a function and its argument, kept in result once done. */
public final class ComputedHolder {
    public final Object first;
    public final Object second;
    public Object result;

    public ComputedHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
