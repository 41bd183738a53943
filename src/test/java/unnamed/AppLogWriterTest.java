/*
 * Checks AppLogWriter on a fresh temporary directory per test: size-capped rotation from app-0.log
 * into app-1.log, the copy of warnings, errors and run-end lines into issues-0.log, and
 * AppLogger's redaction and single-line form of an entry on its way to the writer. The lines
 * helper reads a file back as UTF-8 and returns an empty list when the file does not exist. @After
 * clears AppLogger's logQueue, which the redaction test points at this writer, before closing the
 * writer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLogWriterTest {
    private File dir;
    private AppLogWriter writer;

    @Before
    public void open() throws Exception {
        dir = Files.createTempDirectory("logs").toFile();
        writer = new AppLogWriter(dir);
    }

    @After
    public void close() {
        AppLogger.logQueue = null;
        writer.close();
    }

    private List<String> lines(String name) throws Exception {
        File file = new File(dir, name);
        return file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Arrays.asList();
    }

    private static AppLogEntry entry(LogLevel level, String message) {
        // With one fixed timestamp and tag, every INFO line has the same prefix, so line sizes in
        // the rotation test depend only on the message.
        return new AppLogEntry(1_700_000_000_000L, level, "Test", message, null, TimestampFormat.AUTO);
    }

    @Test
    public void rotatesTheCurrentFileAtTheSizeCap() throws Exception {
        // Each message is the loop digit plus 100,000 x's, about 100 kB. Two lines, about 200 kB,
        // stay under the 262,144-byte cap, but a third would pass it, so the file is rotated
        // before the third is written.
        char[] big = new char[100_000];
        Arrays.fill(big, 'x');
        for (int i = 0; i < 3; i++) {
            writer.append(entry(LogLevel.INFO, i + new String(big)));
        }
        // Two 100 kB lines fit under 256 KiB; the third moves them to app-1.log.
        assertEquals(2, lines("app-1.log").size());
        assertEquals(1, lines("app-0.log").size());
        assertTrue(lines("app-0.log").get(0).contains(" I/Test 2xxx"));
        assertTrue(new File(dir, "app-1.log").length() <= 262_144L);
        // The next rotation drops the oldest lines: only the current and the previous file remain.
        for (int i = 3; i < 6; i++) {
            writer.append(entry(LogLevel.INFO, i + new String(big)));
        }
        // Trace: 3 joins 2 in app-0.log. Then 4 would pass the cap, so {2, 3} become app-1.log,
        // {0, 1} are dropped and 4 starts a new app-0.log, with 5 following it.
        assertTrue(lines("app-1.log").get(0).contains(" I/Test 2xxx"));
        assertTrue(lines("app-0.log").get(1).contains(" I/Test 5xxx"));
        assertEquals(4, lines("app-1.log").size() + lines("app-0.log").size());
        assertEquals(0L, writer.droppedCount.get());
    }

    @Test
    public void warningsAndErrorsAlsoGoToTheIssuesLog() throws Exception {
        writer.append(entry(LogLevel.INFO, "plain"));
        writer.append(entry(LogLevel.WARN, "careful"));
        writer.append(entry(LogLevel.ERROR, "broken"));
        // A run-end line at INFO level is copied to the issues log as well, while the plain INFO
        // line is not.
        writer.append(new AppLogEntry(1L, LogLevel.INFO, "RUN", "RUN_END runId=1", null, TimestampFormat.AUTO));

        assertEquals(4, lines("app-0.log").size());
        List<String> issues = lines("issues-0.log");
        assertEquals(3, issues.size());
        assertTrue(issues.get(0).contains(" W/Test careful"));
        assertTrue(issues.get(1).contains(" E/Test broken"));
        assertTrue(issues.get(2).contains(" I/RUN RUN_END runId=1"));
    }

    @Test
    public void loggerRedactsSecretsAndUrlsAndKeepsOneLine() throws Exception {
        AppLogger.logQueue = writer;
        // The tag comes out as Network and the URL with its query becomes [url]. Each token,
        // password and api_key value is replaced, and the newline becomes a space so the entry
        // stays on one line.
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.WARN, "Net work!",
                "GET https://example.com/m?token=abc failed token=s3cret password=hunter2\nretry api_key=K1", null, 24);
        writer.close();

        // Only this test's entry: the application's own start-up lines may reach this writer too.
        List<String> app = new java.util.ArrayList<>(lines("app-0.log"));
        app.removeIf(l -> !l.contains("/Network "));
        assertEquals(1, app.size());
        String line = app.get(0);
        assertTrue(line, line.contains(" W/Network GET [url] failed token=[redacted] password=[redacted] retry api_key=[redacted]"));
        assertFalse(line.contains("s3cret") || line.contains("hunter2") || line.contains("K1") || line.contains("example.com"));
        assertTrue(lines("issues-0.log").contains(line));
    }
}
