package unnamed;

/** Stand-in for kotlin.text.StringsKt's startsWith under the name the code uses. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    // StringsKt.toLongOrNull.
    public static Long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    // StringsKt.toLongOrNull, as a Number.
    public static Number parseNumber(String text) {
        return parseLong(text);
    }

    // Compose text field's EmptyTextReplacement: the text measured for a field's default size.
    public static String sampleText() {
        return "HHHHHHHHHH";
    }
}
