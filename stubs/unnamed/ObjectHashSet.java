package unnamed;

/** Stand-in for androidx.collection's ScatterSet as TaskRunner kind 17 reads it: elements and control metadata words. */
public final class ObjectHashSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
