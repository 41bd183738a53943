package unnamed;

// Stand-in for androidx.datastore's ReadException state: a failed read with the version it was at.
// ResultFetcher named it FailureResult and TaskRunCoroutine WrappedException; those names are
// kotlin.Result.Failure (ModelInstaller) and the app's capture exception (MicrophoneCapture).
public final class ReadException extends LoadResult {
    public final Throwable readException;

    public ReadException(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
