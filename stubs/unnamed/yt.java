package unnamed;

/** Stand-in for an R8-merged Kotlin data-class toString helper (yt.k appends the last float and the closing char). */
public final class yt {
    private yt() {
    }

    public static String k(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }
}
