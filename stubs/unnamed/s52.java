// Stand-in for kotlin.text.StringsKt (obfuscated as s52): A = isBlank, s = contains, K = trim, E = removeSuffix.
package unnamed;

public final class s52 {
    public static boolean A(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence K(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence E(CharSequence text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }
}
