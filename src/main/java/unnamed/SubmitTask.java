package unnamed;

/**
 * R8-merged lambda class; tag 5 is what AppLogWriter.submit puts on its executor: it runs the
 * submitted work on the writer's thread, and counts work that throws as a dropped entry, so no
 * failure escapes to the executor.
 */
public final class SubmitTask implements Runnable {
    public final AppLogWriter writer;
    public final Thunk action;
    public final byte tag;

    public SubmitTask(AppLogWriter writer, Thunk action, byte tag) {
        this.writer = writer;
        this.action = action;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            action.run();
        } catch (Throwable th) {
            writer.droppedCount.incrementAndGet();
        }
    }
}
