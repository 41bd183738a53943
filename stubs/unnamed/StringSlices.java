package unnamed;

// Stand-in for kotlin.text StringsKt's substringBefore/substringAfter/contains/isBlank as SuspendTask and ReviewRequestFlow name them.
public final class StringSlices {
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String valueAfter(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + delimiter.length());
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return valueAfter(text, delimiter, missing);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
