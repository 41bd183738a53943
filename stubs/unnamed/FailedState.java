package unnamed;

// Stand-in for androidx.datastore's Final state: the store is closed, with the exception that closed it.
public final class FailedState extends LoadResult {
    public final Throwable finalException;

    public FailedState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
