package unnamed;

/** Stand-in for Kotlin's data-class toString helper (R8-merged): appends the last int and the closing char. */
public final class Strings {
    private Strings() {
    }

    public static String finishWith(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }
}
