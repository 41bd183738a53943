package unnamed;

/** Stand-in for kotlin.Result.Failure: the boxed throwable of a failed runCatching. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
