package unnamed;

/** Stand-in for R8-merged Kotlin data-class helpers (StringUtils2). */
public final class StringUtils2 {
    private StringUtils2() {
    }

    // One hashCode step for a boolean field: (acc + Boolean.hashCode(value)) * multiplier.
    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
