package unnamed;

import java.io.File;
import java.util.regex.Pattern;

/**
 * The log writer's one-off setup (tag 6), run on the writer's own thread before any entry through
 * TaskRunner kind 19, which hands it the result of the writer's sink. It makes the log directory
 * and removes log files the writer no longer produces (any app-N.log or issues-N.log outside
 * AppLogWriter.LOG_FILE_NAMES), so the directory holds at most the current and previous file of
 * each log.
 */
public final class WriterSetup {
    private static final Pattern LOG_NAME = Pattern.compile("(app|issues)-\\d+\\.log");

    public final AppLogWriter writer;
    public final byte tag;

    public WriterSetup(AppLogWriter writer, byte tag) {
        this.writer = writer;
        this.tag = tag;
    }

    public void deliver(Object result) {
        File dir = writer.directory;
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (LOG_NAME.matcher(name).matches() && !AppLogWriter.LOG_FILE_NAMES.contains(name)) {
                file.delete();
            }
        }
    }
}
