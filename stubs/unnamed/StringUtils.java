package unnamed;

/**
 * Stand-in for kotlin.text.StringsKt under the name the app's code uses: the members it calls,
 * which Java can't reach on the real class (inline-only or with default arguments).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
