package unnamed;

/** Stand-in for kotlin.ResultKt's statics over a boxed result (a value or a Failure). */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
