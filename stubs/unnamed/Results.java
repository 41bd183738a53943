package unnamed;

/** Stand-in for kotlin.ResultKt's statics over a boxed result (a value or a Failure). */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    // A coroutine resumed with kotlin.Result's failure rethrows its exception.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // kotlin.Result's boxed failure of e, as a coroutine frame receives it.
    public static Object failureOf(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }
}
