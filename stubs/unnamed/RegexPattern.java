package unnamed;

import java.util.regex.Pattern;

/** Stand-in for kotlin.text.Regex as TaskRunner kind 18 reads it: its java Pattern. */
public final class RegexPattern {
    public final Pattern nativePattern;

    public RegexPattern(String regex) {
        this.nativePattern = Pattern.compile(regex);
    }
}
