/*
 * Result handler whose j always throws the stored error, whatever the arguments.
 */
package unnamed;

public final class ThrowingResult
        implements v80 {
    public final Throwable error;

    public ThrowingResult(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object j(Object result, kotlin.coroutines.Continuation continuation) {
        // The declared RuntimeException return lets the call appear in a throw statement; a null
        // error makes the throw raise NullPointerException.
        throw sneakyThrow(this.error);
    }

    // Rethrows the stored error without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // The cast is erased at runtime, so checked exceptions pass through without a throws
        // clause.
        throw (T) error;
    }
}
