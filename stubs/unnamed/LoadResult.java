package unnamed;

// Stand-in for androidx.datastore's sealed State: every state has a version.
public abstract class LoadResult {
    public final int version;

    public LoadResult(int version) {
        this.version = version;
    }
}
