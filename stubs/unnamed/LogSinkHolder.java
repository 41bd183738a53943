package unnamed;

// Stand-in for the GMS measurement holder of the script log sink LogFunction writes to.
public final class LogSinkHolder {
    public final Object writer;

    public LogSinkHolder(LogWriter writer) {
        this.writer = writer;
    }
}
