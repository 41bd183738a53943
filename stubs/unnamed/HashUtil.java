package unnamed;

// Stand-in for Kotlin data-class hashCode helpers R8 merged (renamed).
public final class HashUtil {
    private HashUtil() {
    }

    // (hash + value.hashCode()) * multiplier
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
