/*
 * Script builtin named log that resolves its arguments to strings and passes them to the holder's
 * LogWriter with the configured newline and flush flags. With one argument, that argument is the
 * message at writer level 3. Otherwise the first argument is a numeric level mapped to a writer
 * level, the second is the message, and up to three more become extra strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends BuiltinFunction {

    public final LogSinkHolder logSink;
    public final boolean appendNewline;
    public final boolean flushImmediately;

    public LogFunction(LogSinkHolder logSink, boolean appendNewline, boolean flushImmediately) {
        super("log");
        this.logSink = logSink;
        this.appendNewline = appendNewline;
        this.flushImmediately = flushImmediately;
    }

    @Override
    public JsValue evaluate(ExecutionScope context, List args) {
        FunctionArgs.checkArity(1, "log", args);

        if (args.size() == 1) {
            JsValue arg = (JsValue) args.get(0);
            String message = ((SpacingSpec) context.resolver).resolve(context, arg).asString();
            int level = 3;
            List extra = Collections.EMPTY_LIST;
            ((LogWriter) this.logSink.writer).write(level, message, extra, this.appendNewline, this.flushImmediately);
        } else {
            JsValue levelVal = (JsValue) args.get(0);
            SpacingSpec resolver = (SpacingSpec) context.resolver;
            JsValue msgVal = (JsValue) args.get(1);
            int levelInt = FunctionArgs.asInt(resolver.resolve(context, levelVal).asNumber());

            // Map the script's level number to the writer's level
            int level;
            // Script levels 2, 3, 5 and 6 become writer levels 4, 1, 5 and 2; any other number,
            // such as 0 or 4, falls back to 3.
            if (levelInt == 2) {
                level = 4;
            } else if (levelInt == 3) {
                level = 1;
            } else if (levelInt == 5) {
                level = 5;
            } else if (levelInt == 6) {
                level = 2;
            } else {
                level = 3;
            }

            String message = ((SpacingSpec) context.resolver).resolve(context, msgVal).asString();

            // With exactly two arguments the extras list is empty.
            if (args.size() == 2) {
                List emptyExtra = Collections.EMPTY_LIST;
                ((LogWriter) this.logSink.writer).write(level, message, emptyExtra, this.appendNewline, this.flushImmediately);
            } else {
                ArrayList extraArgs = new ArrayList();
                // At most three extras are kept: with seven arguments only indices 2, 3 and 4 are
                // resolved, and the rest are ignored without error.
                int end = Math.min(args.size(), 5);
                for (int i = 2; i < end; i++) {
                    JsValue extraArg = (JsValue) args.get(i);
                    String s = ((SpacingSpec) context.resolver).resolve(context, extraArg).asString();
                    extraArgs.add(s);
                }

                ((LogWriter) this.logSink.writer).write(level, message, extraArgs, this.appendNewline, this.flushImmediately);
            }
        }

        // The script always receives undefined, whatever was written.
        return JsValue.UNDEFINED;
    }
}
