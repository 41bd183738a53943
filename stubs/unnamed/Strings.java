package unnamed;

/** Stand-in for R8's merged string concatenation helper. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String finishWith(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
