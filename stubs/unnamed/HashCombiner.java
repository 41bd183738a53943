package unnamed;

/** Stand-in for Kotlin's data-class hashCode step helper (R8-merged): (acc + hash(value)) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int mixString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
