package unnamed;

/** Stand-in for a failure sink that counts a tagged block's failures. */
public interface ErrorReporter {
    void report(String tag, Throwable error);
}
