package unnamed;

// Stand-in for the merged Kotlin/Guava throw helpers the code calls through one name.
public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
