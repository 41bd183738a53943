package unnamed;

// Stand-in for Kotlin data-class hashCode helpers R8 merged (renamed).
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    // (hash + value.hashCode()) * multiplier
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
    public static int addLongHash(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static void appendLong(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }

    public static int combineFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
