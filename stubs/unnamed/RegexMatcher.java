package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Stand-in for kotlin.text's MatcherMatchResult: a successful match and its group values (group 0
 * is the whole match; a group that took no part gives "").
 */
public final class RegexMatcher {
    private final Matcher matcher;

    public RegexMatcher(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    public List groupValues() {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String value = matcher.group(i);
            values.add(value == null ? "" : value);
        }
        return values;
    }
}
