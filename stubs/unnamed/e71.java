package unnamed;

/** Stand-in for androidx.compose.runtime.collection.MutableVector (obfuscated e71): elements l, size n. */
public final class e71 {
    public Object[] l = new Object[0];
    public int n;
}
