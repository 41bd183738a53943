package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The function reference AppLogWriter.readEntries maps each line through (tag 8): a line of an app
 * log file back to its AppLogEntry, through LogLineParser; null when the line doesn't parse.
 */
public final class DecodeFunctionRef implements Function1 {
    public final Object receiver;
    public final byte tag;

    public DecodeFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.receiver = receiver;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object line) {
        return LogLineParser.parseLine((String) line);
    }
}
