package unnamed;

import java.util.NoSuchElementException;

// Stand-in for Kotlin's merged throw helpers.
public final class Failures {
    private Failures() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
