package unnamed;

/** Stand-in for androidx.collection's MutableLongObjectMap. */
public final class LongObjectMap {
    public final java.util.HashMap map = new java.util.HashMap();

    public void set(long key, Object value) {
        map.put(key, value);
    }
}
