package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

/** Stand-in for kotlin.text.MatcherMatchResult: one match, fixed when made, with its groups and range. */
public final class RegexMatcher implements kotlin.text.MatchResult {
    public final MatchResult result;
    public final CharSequence input;

    public RegexMatcher(Matcher matcher, CharSequence input) {
        this.result = matcher.toMatchResult();
        this.input = input;
    }

    /** The group values, group 0 first; a group that took no part is "". */
    public List groups() {
        ArrayList values = new ArrayList();
        for (int i = 0; i <= result.groupCount(); i++) {
            String value = result.group(i);
            values.add(value == null ? "" : value);
        }
        return values;
    }

    public List groupValues() {
        return groups();
    }

    public IndexRange range() {
        return new IndexRange(result.start(), result.end() - 1);
    }

    @Override
    public String getValue() {
        return result.group();
    }

    @Override
    public List<String> getGroupValues() {
        return groups();
    }

    @Override
    public IntRange getRange() {
        return new IntRange(result.start(), result.end() - 1);
    }

    @Override
    public kotlin.text.MatchGroupCollection getGroups() {
        // Throws here, where Kotlin's MatcherMatchResult returns the match groups.
        throw new UnsupportedOperationException();
    }

    @Override
    public kotlin.text.MatchResult.Destructured getDestructured() {
        return new kotlin.text.MatchResult.Destructured(this);
    }

    @Override
    public kotlin.text.MatchResult next() {
        // Always null here, where Kotlin's next finds the following match, giving null only when
        // none is left.
        return null;
    }
}
