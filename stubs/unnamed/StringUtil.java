package unnamed;

/** Stand-in for kotlin.text.StringsKt's startsWith under the name the code uses. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    // Compose text field's EmptyTextReplacement: the text measured for a field's default size.
    public static String sampleText() {
        return "HHHHHHHHHH";
    }
}
