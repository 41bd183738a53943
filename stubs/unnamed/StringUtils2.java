package unnamed;

/** Stand-in for R8's merged StringBuilder helpers used by data-class toString methods. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static void appendFields(StringBuilder sb, String label1, String value1, String label2, String value2) {
        sb.append(label1).append(value1).append(label2).append(value2);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static int hashBoolean(int h, int factor, boolean value) {
        return (h + Boolean.hashCode(value)) * factor;
    }

    public static int hashLong(int h, int factor, long value) {
        return (h + Long.hashCode(value)) * factor;
    }

    public static int hashFloat(int h, int factor, float value) {
        return (h + Float.hashCode(value)) * factor;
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

    public static String concat(String a, String b) {
        return a + b;
    }
}
