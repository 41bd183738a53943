package unnamed;

// Stand-in for Kotlin's merged string/hash helpers of data classes (toString and hashCode builders).
public final class HashUtils {
    private HashUtils() {
    }

    // One data-class hashCode step: (acc + value) * multiplier.
    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static String finish(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
