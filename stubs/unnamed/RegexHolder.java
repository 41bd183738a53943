package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.text.Regex: the compiled pattern as a field, and replace with a function. */
public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** Each match is replaced by what transform returns for it, taken literally. */
    public String replace(CharSequence input, Function1 transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new RegexMatcher(matcher, input)));
            last = matcher.end();
        }
        out.append(input, last, input.length());
        return out.toString();
    }

    // Regex.findAll: every match from startIndex on, in order.
    public kotlin.sequences.Sequence findAll(CharSequence input, int startIndex) {
        java.util.ArrayList matches = new java.util.ArrayList();
        Matcher matcher = pattern.matcher(input);
        int at = startIndex;
        while (at <= input.length() && matcher.find(at)) {
            matches.add(new RegexMatcher(matcher, input));
            at = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
        }
        return kotlin.collections.CollectionsKt.asSequence(matches);
    }
}
