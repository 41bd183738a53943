// Stand-in for kotlin.text.StringsKt (obfuscated as s52): A = isBlank, s = contains, K = trim.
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
}
