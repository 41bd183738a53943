/*
 * Records app events as sanitized log entries, keeping them in an in-memory state flow and
 * forwarding each one to an optional log writer. writeLog filters by level, cleans the tag and
 * message, and builds an entry. Under the shared lock, it then appends the entry to the flow and
 * hands it to the writer if one is attached. close detaches the writer under that same lock, and
 * snapshotLogs asks the writer for its stored entries and blocks until they arrive. All state is
 * static, so every caller shares the same entries, writer and debug switch.
 */
package unnamed;

import java.io.Closeable;
import kotlin.collections.EmptyList;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * App-internal event logger.
 *
 * Keeps entries in an in-memory state flow and forwards each entry to the
 * attached log writer, if there is one.
 */
public final class AppLogger implements Closeable {
    public static final AppLogger INSTANCE = new AppLogger();

    /**
     * Matches http or https in any letter case up to the next whitespace, so a whole URL including
     * its query becomes "[url]".
     */
    public static final RegexHolder URL_PATTERN = new RegexHolder("(?i)https?://[^\\s]+");

    /** Redact obvious secrets when they appear as key=value in a freeform message. */
    public static final RegexHolder SECRET_PATTERN =
            new RegexHolder("(?i)\\b(token|password|passwd|authorization|api[_-]?key)=([^\\s&]+)");

    /**
     * Guards the swap of logQueue and the append to entries, so an entry is never forwarded to a
     * writer that close has already detached.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so snapshotLogs can read it without taking the lock.
     */
    public static volatile AppLogWriter logQueue = null;

    public static volatile boolean debugEnabled = false;

    public static final StateFlow2 entries = ModifierHelper.newStateFlow(EmptyList.INSTANCE);
    /**
     * Read-only view over entries for consumers.
     */
    public static final ReadOnlyStateFlow entriesFlow = new ReadOnlyStateFlow(entries);

    public final void info(String tag, String message) {
        // Mask 24 sets both bit 8 and bit 16, so no throwable is kept and the entry uses
        // TimestampFormat.AUTO.
        writeLog(this, LogLevel.INFO, tag, message, null, 24);
    }

    @Override
    public final void close() {
        AppLogWriter lq;
        // The writer is taken and cleared under the lock, but closed after the lock is released,
        // so the lock is not held while the writer shuts down.
        synchronized (lock) {
            lq = logQueue;
            logQueue = null;
        }
        if (lq != null) lq.close();
    }

    public static List<AppLogEntry> snapshotLogs(AppLogger appLogger) throws IOException, InterruptedException {
        AppLogWriter lq = logQueue;
        if (lq == null) {
            // With no writer attached there is nothing to snapshot, so an empty list is returned
            // rather than null.
            return EmptyList.INSTANCE;
        }

        AtomicReference<LogSnapshot> ref = new AtomicReference<>(null);
        CountDownLatch latch = new CountDownLatch(1);
        // The task fills ref on the writer's side and counts down the latch; a false result means
        // the writer rejected the task.
        boolean submitted = lq.submit(new RecognizerLambda(ref, lq, latch, (byte) 10));
        if (!submitted) {
            LegacyLogger.log("Log writer queue is full; cannot snapshot logs");
            return null;
        }

        // Waits at most 5000 ms; returns null on timeout instead of throwing.
        if (!latch.await(5000L, TimeUnit.MILLISECONDS)) {
            LegacyLogger.log("Timed out while snapshotting logs");
            return null;
        }

        LogSnapshot snapshot = ref.get();
        if (snapshot != null) {
            Object result = snapshot.value;
            // The stored value holds either the entry list or a failure; a failure is rethrown
            // wrapped in an IOException.
            Throwable error = LogSnapshot.errorOf(result);
            if (error != null) {
                throw new IOException("Could not snapshot logs", error);
            }
            return (List<AppLogEntry>) result;
        }

        LegacyLogger.log("Log snapshot did not complete");
        return null;
    }

    public static void writeLog(AppLogger $this, LogLevel level, String tag, String message, Throwable throwable,
                                int mask) {
        // Bit 8 of mask drops the throwable and bit 16 picks AUTO over FULL_DATE; for example,
        // mask 24 does both.
        Throwable throwable2 = (mask & 8) != 0 ? null : throwable;
        TimestampFormat timestampFormat = (mask & 16) != 0 ? TimestampFormat.AUTO : TimestampFormat.FULL_DATE;
        LogLevel minLevel = debugEnabled ? LogLevel.DEBUG : LogLevel.INFO;
        // Entries whose level ordinal is below the minimum are dropped entirely, with no state
        // update and no write.
        if (level.ordinal() >= minLevel.ordinal()) {
            long timestampMs = System.currentTimeMillis();
            // Keep only letters, digits and "._-" in the tag
            StringBuilder tagBuilder = new StringBuilder();
            int tagLength = tag.length();
            for (int i = 0; i < tagLength; i++) {
                char c = tag.charAt(i);
                if (Character.isLetterOrDigit(c) || StringUtils.contains("._-", c)) {
                    tagBuilder.append(c);
                }
            }
            // For example, the tag "net/http:v2" becomes "nethttpv2"; the result is cut to 48
            // characters, and a tag with nothing left falls back to "App".
            String safeTag = StringUtils.truncate(tagBuilder.toString(), 48);
            String safeTag2 = StringUtils.isNullOrBlank(safeTag) ? "App" : safeTag;
            // URLs are replaced before secrets, so "x=1 token=abc" becomes "x=1 token=[redacted]",
            // while a token inside a URL disappears into "[url]".
            String redactedMessage = SECRET_PATTERN.pattern
                    .matcher(URL_PATTERN.pattern.matcher(message).replaceAll("[url]"))
                    .replaceAll("$1=[redacted]");
            List<Character> chars = new ArrayList<>(redactedMessage.length());
            for (int i = 0; i < redactedMessage.length(); i++) {
                char c = redactedMessage.charAt(i);
                // Control characters become spaces, and the next step collapses them into single
                // spaces, so "a\n\tb" ends up as "a b".
                chars.add(Character.isISOControl(c) ? ' ' : c);
            }
            String sanitizedMessage = CollectionUtils.joinToString(chars, "", null, null, null, 62);
            String normalizedMessage = StringUtils.truncate(
                    StringUtils.trim(Pattern.compile("\\s+").matcher(sanitizedMessage).replaceAll(" ")).toString(),
                    2048);
            String errorType = null;
            if (throwable2 != null) {
                String simpleName = throwable2.getClass().getSimpleName();
                // Only a simple name of 1 to 80 identifier characters is kept; an anonymous class
                // has an empty simple name and so leaves errorType null.
                if (Pattern.compile("[A-Za-z0-9_$]{1,80}").matcher(simpleName).matches()) {
                    errorType = simpleName;
                }
            }
            AppLogEntry entry = new AppLogEntry(timestampMs, level, safeTag2, normalizedMessage, errorType, timestampFormat);

            synchronized (lock) {
                StateFlow2 stateFlow = entries;
                stateFlow.compareAndSet(null,
                        CollectionUtils.toList(CollectionUtils.plus((Collection<AppLogEntry>) stateFlow.getValue(), entry)));
                AppLogWriter lq = logQueue;
                if (lq != null) {
                    // The counter is taken and handed to the append task; if the writer rejects
                    // the task, the taken amount is added back with one more.
                    long bytesToReturn = lq.writtenBytes.getAndSet(0L);
                    if (!lq.submit(new AppendTask(bytesToReturn, lq, entry))) {
                        lq.writtenBytes.addAndGet(bytesToReturn + 1L);
                    }
                }
            }
        }
    }
}
