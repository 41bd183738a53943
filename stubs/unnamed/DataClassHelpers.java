package unnamed;

// Stand-in for Kotlin data-class hashCode helpers R8 merged (renamed).
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    // (hash + value.hashCode()) * multiplier
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
