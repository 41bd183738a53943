package unnamed;

// Stand-in for Kotlin data-class hashCode helpers R8 merged (renamed).
public final class StringUtils2 {
    private StringUtils2() {
    }

    // (hash + value.hashCode()) * multiplier
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The text after the first delimiter, or the whole text when it has none. */
    public static String substringAfter(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + 1);
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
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

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendFields(StringBuilder sb, String label1, String value1, String label2, String value2) {
        sb.append(label1).append(value1).append(label2).append(value2);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static void appendLabeledLong(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label).append(value).append(nextLabel);
    }

    public static void appendLabeledStrings(StringBuilder sb, String value1, String label2, String value2, String label3) {
        sb.append(value1).append(label2).append(value2).append(label3);
    }

    public static String appendTail(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    // One hashCode step for a boolean field: (acc + Boolean.hashCode(value)) * multiplier.
    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    // The end of DrawScope.withTransform: restore the canvas, then the size saved before it.
    public static void restore(CanvasState state, long previousSize) {
        state.getCanvas().restore();
        state.size = previousSize;
    }
}
