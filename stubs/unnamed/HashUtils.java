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

    // (acc + value) * multiplier for an int field.
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    // (acc + value.hashCode()) * multiplier for a non-null object field.
    public static int mixObject(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
