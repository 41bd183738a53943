package unnamed;

/** Stand-in for R8-merged Kotlin/Compose statics (BuiltinUtils); fail is require()'s IllegalArgumentException. */
public final class BuiltinUtils {
    private BuiltinUtils() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
