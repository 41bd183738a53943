package unnamed;

/** Stand-in for kotlin.text's trim and an ensure-suffix helper (append suffix unless the text already ends with it, any case). */
public final class TextOps {
    private TextOps() {
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static String ensureSuffix(String text, String suffix) {
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length()) ? text : text + suffix;
    }
}
