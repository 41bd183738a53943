package unnamed;

/**
 * Stand-in for the Kotlin compiler's data-class toString helpers: append pieces to the builder.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
