package unnamed;

/**
 * AppLogger's write of one entry on the log writer's thread. droppedBefore is how many entries the
 * writer's queue refused since the last write that got through (AppLogger moves writtenBytes into
 * it); they are reported in a warning line before the entry itself.
 */
public final class AppendTask implements Thunk {
    public final long droppedBefore;
    public final AppLogWriter writer;
    public final AppLogEntry entry;

    public AppendTask(long droppedBefore, AppLogWriter writer, AppLogEntry entry) {
        this.droppedBefore = droppedBefore;
        this.writer = writer;
        this.entry = entry;
    }

    @Override
    public Object run() {
        if (droppedBefore > 0L) {
            writer.append(new AppLogEntry(entry.timestampEpochMs, LogLevel.WARN, "AppLogger",
                    "Log writer queue was full; dropped " + droppedBefore + " entries", null, TimestampFormat.FULL_DATE));
        }
        writer.append(entry);
        return kotlin.Unit.INSTANCE;
    }
}
