/*
 * Writes formatted log entries as UTF-8 lines into rotating files under one directory, and reads
 * the app log back. append writes every entry to the app log and copies warnings, errors and two
 * kinds of marker info events to the issues log. Each log has a current "-0" file that is rotated
 * to "-1" before it would pass 262144 bytes. A single-thread executor with a 512-slot queue runs
 * submitted work and rejects it when full, and close waits up to 500 ms for that work. Failures
 * while appending are swallowed and counted in droppedCount.
 */
package unnamed;

import java.io.BufferedReader;
import kotlin.collections.EmptyList;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class AppLogWriter implements Closeable {

    private static final String APP_LOG_NAME_PREFIX = "app";
    /**
     * 262144 bytes (256 KiB) is the cap for one encoded line and for a log file before rotation.
     */
    private static final long LOG_MAX_BYTES = 262144;
    private static final String ISSUES_LOG_NAME_PREFIX = "issues";
    private static final int LOG_QUEUE_CAPACITY = 512;
    /**
     * All four file names the writer can produce: the older and current file for the app log and
     * for the issues log.
     */
    public static final List LOG_FILE_NAMES;

    static {
        LOG_FILE_NAMES = ListFactory.listOf("app-1.log", "app-0.log", "issues-1.log", "issues-0.log");
    }

    public final File directory;
    public final Thunk sink;
    public final AtomicLong writtenBytes;
    /**
     * Counts entries that append failed to write, whatever the cause.
     */
    public final AtomicLong droppedCount;
    public final AtomicBoolean closed;
    public final ThreadPoolExecutor executor;

    public AppLogWriter(File directory) {
        IndexedThunk defaultSink = new IndexedThunk((byte) 28);
        this.directory = directory;
        this.sink = defaultSink;
        this.writtenBytes = new AtomicLong(0L);
        this.droppedCount = new AtomicLong(0L);
        this.closed = new AtomicBoolean(false);
        // One worker thread with a bounded queue of 512 tasks. AbortPolicy makes execute throw
        // RejectedExecutionException when the queue is full or after shutdown, and submit turns
        // that into false.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue(LOG_QUEUE_CAPACITY), new NamedThreadFactory((byte) 1),
                new ThreadPoolExecutor.AbortPolicy());
    }

    public final void append(AppLogEntry dataFull) {
        try {
            File dir = directory;
            // The directory is checked and created on every append, so it may be removed between
            // writes.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create log directory");
            }
            if (!dir.isDirectory()) {
                throw new IOException("Log path is not a directory");
            }
            // The entry is encoded once, and the same bytes go to both logs.
            byte[] bytes = encode(dataFull);
            String message = dataFull.message;
            String tag = dataFull.tag;
            LogLevel level = dataFull.level;
            appendToFile(bytes, level, APP_LOG_NAME_PREFIX);
            // Warnings, errors and a few marker info events are also kept in the issues log
            if (level == LogLevel.WARN || level == LogLevel.ERROR || ((level == LogLevel.INFO) && (IdentityUtils.equal(tag, "RUN") && StringUtil.startsWith(message, "RUN_END ", false) ||
                      IdentityUtils.equal(tag, "Review") && IdentityUtils.equal(message, "review_request_attempted")))) {
                // Example: an INFO entry tagged "RUN" with message "RUN_END ok" goes to both logs,
                // while one with message "RUN_START" goes only to the app log.
                appendToFile(bytes, level, ISSUES_LOG_NAME_PREFIX);
            }

        } catch (Throwable e) {
            // Any Throwable is absorbed here, including I/O errors from the directory checks or
            // the file write, so logging never propagates to the caller.
            droppedCount.incrementAndGet();
        }
    }

    /**
     * logFileName is the prefix, "app" or "issues", and new bytes always go to the "-0" file.
     * Example: app-0.log holds 262000 bytes and a 200-byte line arrives. 262200 > 262144, so
     * app-1.log is deleted, app-0.log is renamed to app-1.log, and the line starts a fresh
     * app-0.log.
     */
    public final void appendToFile(byte[] bytes, LogLevel level, String logFileName) throws IOException {
        String name = logFileName.concat("-0.log");
        File dir = this.directory;
        File fileObj = new File(dir, name);
        // Rotate the current file to "-1" once the new bytes would exceed the size limit
        if (fileObj.exists() && ((long) bytes.length + fileObj.length()) > LOG_MAX_BYTES) {
            String newName = logFileName.concat("-1.log");
            File newFile = new File(dir, newName);
            String oldName = logFileName.concat("-0.log");
            File file = new File(dir, oldName);
            // The older file is deleted first because File.renameTo may fail when the target
            // already exists.
            newFile.delete();

            if (file.exists() && !file.renameTo(newFile)) {
                Logger2.log(StringUtils2.join("Could not rotate ", logFileName, " log"));
                // If rotation fails, the entry is skipped for this log with a message rather than
                // growing the file past the limit.
                return;
            }
        }

        String name2 = logFileName.concat("-0.log");
        File fileObj2 = new File(dir, name2);

        // Append mode creates the file when it is absent.
        FileOutputStream os = new FileOutputStream(fileObj2, true);
        try {
            ((FileOutputStream) (os)).write(bytes);
            // Only warnings and errors are forced to storage with sync, so they survive a crash at
            // the cost of a slower write.
            if (level == LogLevel.WARN || level == LogLevel.ERROR) {
                ((FileOutputStream) (os)).getFD().sync();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Closes the stream while the original throwable keeps propagating.
                AppHelpers.closeQuietly(os, th);
            }
        }
        os.close();
    }

    /**
     * Returns the entry's formatted text plus a newline as UTF-8 bytes, never longer than
     * LOG_MAX_BYTES.
     */
    public final byte[] encode(AppLogEntry dataFull) {
        String str = dataFull.format().concat("\n");
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        if (bytes.length <= LOG_MAX_BYTES) {
            return bytes;
        }

        // Cut the line at a code point boundary so that it fits together with the newline
        String truncatedLine = dataFull.format();
        StringBuilder builder = new StringBuilder();
        int written = 0;

        int offset = 0;
        while (offset < truncatedLine.length()) {
            int codePoint = truncatedLine.codePointAt(offset);
            char[] charBuffer = Character.toChars(codePoint);
            String charStr = new String(charBuffer);
            Charset charset2 = StandardCharsets.UTF_8;
            byte[] charBytes = charStr.getBytes(charset2);
            written = (int) ((long) written + charBytes.length);
            // Stops before the code point that would push the total past 262143 bytes, leaving one
            // byte for the newline. Example: 262142 bytes written plus a 3-byte character makes
            // 262145, so the loop ends.
            if (written > (LOG_MAX_BYTES - 1)) {
                break;
            }
            builder.append(charStr);
            // charCount is 2 for a surrogate pair, so a code point is never split.
            offset += Character.charCount(codePoint);
        }

        String result = builder + "\n";
        Charset charset3 = StandardCharsets.UTF_8;
        byte[] resultBytes = result.getBytes(charset3);
        return resultBytes;
    }

    @Override
    public final void close() {
        executor.shutdown();
        try {
            if (!executor.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
                return;
            }
            return;
        } catch (InterruptedException e) {
            executor.shutdownNow();
            // Restores the interrupt flag after cancelling work so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Queues action on the writer thread inside a SubmitTask. Returns false instead of throwing
     * when the executor rejects it.
     */
    public final boolean submit(Thunk action) {
        try {
            executor.execute(new SubmitTask(this, action, (byte) 5));
        } catch (RejectedExecutionException e) {
            return false;
        }


        return true;
    }

    /**
     * Reads only the app log, older file first, and maps each line through a function reference to
     * decode. Results are concatenated in file order. A missing directory or file contributes
     * nothing.
     */
    public final List readEntries() throws IOException {
        File dir = this.directory;
        if (!dir.isDirectory()) {
            return EmptyList.INSTANCE;
        }
        // Older file first, then the current one
        Iterable iterable = ListFactory.listOf(1, 0);
        ArrayList result = new ArrayList();
        for (Object node : iterable) {
            int oldOrNew = ((Number) node).intValue();
            String fileName = HashUtils.join("app-", oldOrNew, ".log");
            File file = new File(dir, fileName);

            List devMsgEntries;
            if (!file.isFile()) {
                devMsgEntries = EmptyList.INSTANCE;
            } else {
                FileInputStream s1 = new FileInputStream(file);
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(s1, StandardCharsets.UTF_8));
                    // Lines are read lazily and mapped, then collected into a list before the
                    // stream is closed.
                    devMsgEntries = SequenceOps.toList(SequenceOps.map(new LineSequence(new LineDecoder(reader, (byte) 2)),
                            new DecodeFunctionRef(1, this, AppLogWriter.class, "decode", "decode(Ljava/lang/String;)Lcom/example/livoce/logging/AppLogEntry;", 0, (byte) 8)));
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        AppHelpers.closeQuietly(s1, th);
                    }
                }
                s1.close();
            }
            ListOps.addAll(devMsgEntries, result);
        }
        // The caller receives an immutable copy of the combined entries.
        return CollectionUtils.toImmutable(result);
    }
}
