package unnamed;

import java.util.List;

/** Supplies the log files the diagnostics export puts in its archive. */
public interface LogListProvider {
    List<LogFile> get() throws Exception;
}
