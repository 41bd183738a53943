// Stand-in for kotlin.text.Regex (obfuscated as eo1): a = matches (the whole input).
package unnamed;

import java.util.regex.Pattern;

public final class eo1 {
    public final Pattern pattern;

    public eo1(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean a(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
