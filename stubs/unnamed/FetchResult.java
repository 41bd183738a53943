package unnamed;

// Stand-in for androidx.datastore's Data state: the value with its hash code and version.
public final class FetchResult extends LoadResult {
    public final int hashCode;
    public final Object value;

    public FetchResult(int hashCode, int version, Object value) {
        super(version);
        this.hashCode = hashCode;
        this.value = value;
    }
}
