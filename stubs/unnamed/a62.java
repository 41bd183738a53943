// Stand-in for kotlin.text.StringsKt (obfuscated as a62): q = startsWith, n = endsWith, r = toLongOrNull.
package unnamed;

public final class a62 {
    public static boolean q(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean n(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static Long r(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
