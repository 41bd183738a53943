package unnamed;

// Stand-in for Kotlin data-class hashCode helpers R8 merged (renamed).
public final class HashUtil {
    private HashUtil() {
    }

    // (hash + value.hashCode()) * multiplier
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
    public static int combine(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int hashWithBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static StringBuilder begin(long value, String prefix, String text, String label) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(text);
        sb.append(label);
        sb.append(value);
        return sb;
    }

    public static void appendField(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
