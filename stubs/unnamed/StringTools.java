package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlin.text.StringsKt.split$default(text, delimiters): splits at any delimiter char. */
public final class StringTools {
    private StringTools() {
    }

    /**
     * Ignores the mask, so always case-sensitive and unlimited, as Kotlin's defaults.
     */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char d : delimiters) {
                if (text.charAt(i) == d) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
