/*
 * Checks sanitizeEvent on SESSION events built from flat key/value lists. A known title such as
 * "Segment cut" stays as it is, while unknown titles give way to a label chosen by severity.
 * Details survive only as the expected maps show. The INFO fallback drops every detail, while the
 * WARNING fallback keeps durationMs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class SessionLogSanitizerTest {
    /**
     * Takes the values two at a time as key then value. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later value.
     */
    private static RuntimeEvent event(String title, Severity level, String... keyValues) {
        Map<String, String> details = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            details.put(keyValues[i], keyValues[i + 1]);
        }
        return new RuntimeEvent(EventCategory.SESSION, title, details, level);
    }

    @Test
    public void keepsOnlyAllowListedKeysWithTheirShape() {
        // Of the fourteen pairs, seven survive. The artifactId value is 101 x characters, made by
        // replacing the NUL chars of a fresh char array.
        RuntimeEvent out = SessionLogSanitizer.sanitizeEvent(event("Segment cut", Severity.INFO,
                "segmentId", "seg_12:a/b", "cutReason", "NO SPEECH", "device", "Pixel 7 Pro", "failureClass", "Outer$Inner",
                "targetLanguage", "pt-PT,en", "value", "HIGH_ACCURACY", "durationMs", "1500",
                "email", "a@b.c", "requestId", "hello world", "reason", "Mixed case", "engine", "a\tb",
                "gapMs", "1 500", "new", "hello", "artifactId", new String(new char[101]).replace('\0', 'x')));
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("segmentId", "seg_12:a/b");
        expected.put("cutReason", "NO SPEECH");
        expected.put("device", "Pixel 7 Pro");
        expected.put("failureClass", "Outer$Inner");
        expected.put("targetLanguage", "pt-PT,en");
        expected.put("value", "HIGH_ACCURACY");
        expected.put("durationMs", "1500");
        assertEquals("Segment cut", out.action);
        // Map equality ignores entry order, so this checks which entries survive, not their order.
        assertEquals(expected, out.details);
    }

    @Test
    public void unknownTitlesAreReplacedBySeverity() {
        // The INFO fallback empties the details, which is why the WARNING case below also checks
        // that durationMs "5" is still there.
        RuntimeEvent info = SessionLogSanitizer.sanitizeEvent(event("listening", Severity.INFO, "durationMs", "5"));
        assertEquals("Runtime event", info.action);
        assertEquals(0, info.details.size());
        RuntimeEvent warning = SessionLogSanitizer.sanitizeEvent(event("Disk /home/me full", Severity.WARNING, "durationMs", "5"));
        assertEquals("Runtime warning", warning.action);
        assertEquals("5", warning.details.get("durationMs"));
        // Besides the fallback label, the ERROR case checks that the severity itself is carried
        // over unchanged.
        RuntimeEvent error = SessionLogSanitizer.sanitizeEvent(event("Crash in x", Severity.ERROR, "durationMs", "5"));
        assertEquals("Runtime error reported", error.action);
        assertEquals(Severity.ERROR, error.level);
    }
}
