package unnamed;

/**
 * Stand-in for the Kotlin compiler's string-template helper (obfuscated yt): appends a float and a
 * closing character to a builder and returns the text.
 */
public final class yt {
    private yt() {
    }

    public static String k(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
