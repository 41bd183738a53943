package unnamed;

// Stand-in for androidx.datastore's ReadException state: reading the data failed.
public final class LoadFailure extends LoadResult {
    public final Throwable readException;

    public LoadFailure(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
