package unnamed;

/**
 * Stand-in for Compose's VisualTransformation (how a text field shows its text), which R8 merged
 * with Kotlin/Compose error helpers under this name: fail() throws.
 */
public interface ErrorLogger {
    TextDescriptor filter(TextSource text);

    static void fail() {
        throw new IllegalStateException();
    }
    // require() with a message built from a key: IllegalArgumentException.
    static void failWith(String before, Object key, String after) {
        throw new IllegalArgumentException(before + key + after);
    }
}
