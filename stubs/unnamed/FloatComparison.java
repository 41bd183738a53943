package unnamed;

// Stand-in for Kotlin's ULong equality helper R8 merged into Compose Color compares (renamed).
public final class FloatComparison {
    private FloatComparison() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalValues(long a, long b) {
        return a == b;
    }
}
