package unnamed;

/** Stand-in for kotlin.Result.Failure: a failed outcome and its exception. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
