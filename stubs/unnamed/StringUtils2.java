// Stand-in for Kotlin's data-class helpers (hash mixing and toString building) that R8 outlined under this name.
package unnamed;

public final class StringUtils2 {
    public static int mixLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int hashLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int combine(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int combine(int acc, int mult, float value) {
        return (acc + Float.hashCode(value)) * mult;
    }

    public static int hashFloat(int acc, int mult, float value) {
        return (acc + Float.hashCode(value)) * mult;
    }

    public static int hashBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static StringBuilder builderOf(long value, String prefix, String text, String label) {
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

    public static void appendLong(StringBuilder sb, String label, long value, String nextLabel) {
        appendField(sb, label, value, nextLabel);
    }

    public static void appendLabeled(StringBuilder sb, String label, long value, String nextLabel) {
        appendField(sb, label, value, nextLabel);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
