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
}
