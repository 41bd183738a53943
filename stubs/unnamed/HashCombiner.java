package unnamed;

/** Stand-in for Kotlin's data-class hashCode step helper (R8-merged): (acc + hash(value)) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
