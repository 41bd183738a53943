package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * The translations waiting for the screen's display receipt, for one target language at a time
 * (delegate). StateReducer queues them (pendingRecords, by record key, at most 256) and drops what
 * was already observed; the screen's receipt (onTranslationDisplayed) moves a key to observers.
 * Synchronized on itself by every caller.
 */
public final class DisplayReceiptRecorder {
    public Object delegate;
    public final Object observers = new LinkedHashSet<String>();
    public final Object pendingRecords = new LinkedHashMap<String, PositionedEntry>();

    /** Forgets what waits for the language (named by the run's target language). */
    @SuppressWarnings("unchecked")
    public void removeByRunId(String language) {
        Iterator<Map.Entry<String, PositionedEntry>> entries = ((LinkedHashMap<String, PositionedEntry>) pendingRecords).entrySet().iterator();
        while (entries.hasNext()) {
            if (language.equals(entries.next().getValue().languageTag)) {
                entries.remove();
            }
        }
    }

    /** A translation the screen showed: no longer waits, and is not queued again. */
    @SuppressWarnings("unchecked")
    public void observe(String recordKey) {
        ((LinkedHashMap<String, PositionedEntry>) pendingRecords).remove(recordKey);
        ((LinkedHashSet<String>) observers).add(recordKey);
    }

    /** Logs what happened to a record (e.g. "Translation display unobserved" when it is dropped unseen). */
    public void report(PositionedEntry record, String message, Throwable cause) {
        AppLog.INSTANCE.log(LogLevel.DEBUG, "Display", message + " language=" + record.languageTag + " position=" + record.position
                + (cause != null ? " errorType=" + cause.getClass().getSimpleName() : ""));
    }
}
