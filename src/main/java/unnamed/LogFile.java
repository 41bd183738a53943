package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * One log file's name and bytes, as the log writer's snapshot hands them out: the review
 * eligibility check reads the issues files, and the diagnostics export zips them all.
 */
public final class LogFile {
    public final String name;
    public final byte[] data;

    public LogFile(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    // Every file the writer can produce that exists in the directory, older file of each pair first.
    public static List<LogFile> readAll(File directory) throws java.io.IOException {
        ArrayList<LogFile> files = new ArrayList<>();
        for (Object name : AppLogWriter.LOG_FILE_NAMES) {
            File file = new File(directory, (String) name);
            if (file.isFile()) {
                files.add(new LogFile((String) name, Files.readAllBytes(file.toPath())));
            }
        }
        return files;
    }
}
