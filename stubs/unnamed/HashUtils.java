package unnamed;

// Stand-in for Kotlin's merged string/hash helpers of data classes (toString and hashCode builders).
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendEnd(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
