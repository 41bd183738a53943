package unnamed;

// Stand-in for Kotlin's merged string/hash helpers of data classes (toString and hashCode builders).
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendClose(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    // Appends a packed Compose color as Color.toString gives it, then the text that follows.
    public static void appendColor(long color, StringBuilder builder, String next) {
        builder.append(Constants.describe(color));
        builder.append(next);
    }

    public static String appendEnd(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
    public static int hashInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int mixInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int hashString(int acc, int mult, String value) {
        return (acc + value.hashCode()) * mult;
    }
    public static int combine(int accumulator, int multiplier, String value) {
        return (accumulator + value.hashCode()) * multiplier;
    }

    public static int combineInt(int value, int accumulator, int multiplier) {
        return (accumulator + value) * multiplier;
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static int hash(int h, int factor, String s) {
        return (h + (s == null ? 0 : s.hashCode())) * factor;
    }

    public static int hashList(java.util.List list, int h, int factor) {
        return (h + list.hashCode()) * factor;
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

    // (acc + value.hashCode()) * multiplier for a non-null object field.
    public static int mixObject(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
