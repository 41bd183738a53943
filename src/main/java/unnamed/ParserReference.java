package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged function reference; the tag says which. Tag 7 is LogLineParser::parse, which the
 * review eligibility check (SuspendTask tag 9) maps over each issues log line: an entry, or null
 * for a line it can't read.
 */
public final class ParserReference implements Function1 {
    public final Object receiver;
    public final String name;
    public final byte tag;

    public ParserReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.receiver = receiver;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object line) {
        return LogLineParser.parseLine((String) line);
    }
}
