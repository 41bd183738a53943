package unnamed;

// Stand-in for Kotlin data-class hashCode helpers R8 merged (renamed).
public final class StringUtils2 {
    private StringUtils2() {
    }

    // (hash + value.hashCode()) * multiplier
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
