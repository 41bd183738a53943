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

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** Kotlin's take: the first n characters, or all of a shorter text. */
    public static String truncate(String text, int n) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    // A string template's concatenation.
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
