package unnamed;

import java.util.NoSuchElementException;

// Stand-in for Kotlin's merged throw helpers.
public final class Failures {
    private Failures() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    // Kotlin's error(message)/check failure.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
