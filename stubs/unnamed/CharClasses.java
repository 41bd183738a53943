package unnamed;

/** Stand-in for kotlin.text.CharsKt.isWhitespace. */
public final class CharClasses {
    private CharClasses() {
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
