package unnamed;

import java.util.List;

// Stand-in for the GMS measurement script interpreter's log sink: a level, a message and extra values.
public interface LogWriter {
    void write(int level, String message, List extra, boolean appendNewline, boolean flushImmediately);
}
