/*
 * Turns one log line into an AppLogEntry, or returns null when the line fits neither of two
 * layouts. It first tries a split into exactly five parts, whose first is a long number and whose
 * second is a LogLevel name. Failing that, it fully matches LINE_PATTERN, parses the timestamp
 * strictly, maps the level text and cuts an optional tag match out of the message. Errors caught
 * inside are wrapped as Failure and count as a miss. The two static maps hold short aliases for
 * metric field names and component names.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LogLineParser {
    public static final LogLineParser INSTANCE = new LogLineParser();
    public static final RegexHolder LINE_PATTERN;
    public static final RegexHolder MESSAGE_PATTERN;
    public static final Map FIELD_ALIASES;
    public static final RegexHolder EMPTY_FIELDS;
    public static final Map ENGINE_ALIASES;

    public static AppLogEntry parseLine(String str) {
        Object obj;
        Object parsedTime;
        try {
            // Exactly five parts are needed; any other count, a non-numeric first part or an
            // unknown level name sends the line on to the regex path.
            List parts = StringTools.split(str, new char[0], 2);
            if (parts.size() == 5) {
                // An empty fifth part is stored as null rather than as an empty string.
                obj = new AppLogEntry(Long.parseLong((String) parts.get(0)), LogLevel.valueOf((String) parts.get(1)), (String) parts.get(2), (String) parts.get(3), ((CharSequence) parts.get(4)).length() != 0 ? (String) parts.get(4) : null, 32);
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        // A Failure from the try block counts the same as no result, so parse errors fall through
        // to the regex path.
        AppLogEntry logEntry = null;
        if (!(obj instanceof Failure)) {
            logEntry = (AppLogEntry) obj;
        }
        if (logEntry != null) {
            return logEntry;
        }
        Matcher lineMatcher = LINE_PATTERN.pattern.matcher(str);
        // matches() requires the whole line to fit the pattern; a partial match leaves lineMatch
        // null and the method returns null.
        RegexMatcher lineMatch = lineMatcher.matches() ? new RegexMatcher(lineMatcher, str) : null;
        if (lineMatch != null) {
            String timestamp = (String) ((List) lineMatch.groups()).get(1);
            SimpleDateFormat simpleDateFormat;
            // Timestamps of exactly 23 characters get one formatter and all others get another;
            // the same length test later picks FULL_DATE or AUTO.
            if (timestamp.length() != 23) {
                simpleDateFormat = new SimpleDateFormat("", Locale.US);
            } else {
                simpleDateFormat = new SimpleDateFormat("", Locale.US);
            }
            SimpleDateFormat dateFormat = simpleDateFormat;
            // Non-lenient parsing rejects out-of-range fields instead of rolling them over, so
            // such a timestamp throws and the line ends as null.
            dateFormat.setLenient(false);
            Object timeValue = null;
            try {
                Date parse = dateFormat.parse(timestamp);
                if (parse != null) {
                    parsedTime = Long.valueOf(parse.getTime());
                } else {
                    parsedTime = null;
                }
            } catch (Throwable th2) {
                parsedTime = new Failure(th2);
            }
            if (!(parsedTime instanceof Failure)) {
                timeValue = parsedTime;
            }
            Long l = (Long) timeValue;
            // Without a parsed time, control falls through to the final return null.
            if (l != null) {
                long longValue = l.longValue();
                String levelText = (String) ((List) lineMatch.groups()).get(2);
                LogLevel level;
                // The hash only preselects a branch; the text must also pass the equals check, and
                // level text that matches none of the four branches returns null.
                switch (levelText.hashCode()) {
                    case 68:
                        if (levelText.equals("")) {
                            level = LogLevel.DEBUG;
                            break;
                        } else {
                            return null;
                        }
                    case 69:
                        if (levelText.equals("")) {
                            level = LogLevel.ERROR;
                            break;
                        } else {
                            return null;
                        }
                    case 73:
                        if (levelText.equals("")) {
                            level = LogLevel.INFO;
                            break;
                        } else {
                            return null;
                        }
                    case 87:
                        if (levelText.equals("")) {
                            level = LogLevel.WARN;
                            break;
                        } else {
                            return null;
                        }
                    default:
                        return null;
                }
                // Group 4 is the message body; unlike the line pattern, MESSAGE_PATTERN only has
                // to occur somewhere in it, located by find(0).
                String message = (String) ((List) lineMatch.groups()).get(4);
                RegexHolder regexHolder = MESSAGE_PATTERN;
                Matcher messageMatcher = regexHolder.pattern.matcher(message);
                RegexMatcher messageMatch = messageMatcher.find(0) ? new RegexMatcher(messageMatcher, message) : null;
                if (messageMatch != null) {
                    IndexRange range = messageMatch.range();
                    int start = range.start;
                    // The match range is inclusive, so one is added to get an exclusive end; a
                    // match over indices 5..9 gives start 5 and end 10.
                    int end = range.endInclusive + 1;
                    if (end < start) {
                        IndexErrors.endBeforeStart(end, start, ") is less than start index (", "End index (");
                        return null;
                    }
                    // Cut the matched part out of the message
                    CharSequence removed;
                    // An empty match leaves the message text unchanged.
                    if (end == start) {
                        removed = message.subSequence(0, message.length());
                    } else {
                        // Keeps the text before start and the text from end onward; a 20-char
                        // message with start 5 and end 10 becomes 15 chars, built with exactly
                        // that capacity.
                        StringBuilder builder = new StringBuilder(message.length() - (end - start));
                        builder.append(message, 0, start);
                        builder.append(message, end, message.length());
                        removed = builder;
                    }
                    // Drop trailing whitespace
                    String remaining = removed.toString();
                    CharSequence trimmed = "";
                    // Scans backward for the last non-whitespace char; leading whitespace stays,
                    // and a remainder made only of whitespace becomes empty.
                    for (int index = remaining.length() - 1; index >= 0; index--) {
                        if (!CharClasses.isWhitespace(remaining.charAt(index))) {
                            trimmed = remaining.subSequence(0, index + 1);
                            break;
                        }
                    }
                    message = trimmed.toString();
                }
                String source = (String) ((List) lineMatch.groups()).get(3);
                String tag = null;
                // The tag is group 1 of the message match and stays null when no tag was found.
                if (messageMatch != null) {
                    tag = (String) ((List) messageMatch.groups()).get(1);
                }
                if (timestamp.length() != 23) {
                    return new AppLogEntry(longValue, level, source, message, tag, TimestampFormat.AUTO);
                }
                return new AppLogEntry(longValue, level, source, message, tag, TimestampFormat.FULL_DATE);
            }
        }
        return null;
    }

    static {
        LINE_PATTERN = new RegexHolder("");
        MESSAGE_PATTERN = new RegexHolder("");
        // Maps long metric field names to shorter keys, and several names share one key:
        // droppedCount, droppedFrames and overloadDropCount all map to dropN, and processingMs and
        // recognitionDurationMs both map to inferMs.
        FIELD_ALIASES = MapsKt.mapOf(new Pair("runId", "run"), new Pair("operationId", ""), new Pair("segmentId", ""), new Pair("segmentIndex", ""), new Pair("source", "src"), new Pair("target", ""), new Pair("queueDepth", ""), new Pair("pendingDepth", ""), new Pair("capacity", "cap"), new Pair("droppedCount", "dropN"), new Pair("droppedFrames", "dropN"), new Pair("overloadDropCount", "dropN"), new Pair("count", ""), new Pair("durationMs", ""), new Pair("audioDurationMs", "audioMs"), new Pair("processingMs", "inferMs"), new Pair("recognitionDurationMs", "inferMs"), new Pair("", ""), new Pair("availableMemoryMiB", "availMiB"), new Pair("batteryTemperatureC", ""), new Pair("batteryPercent", ""), new Pair("processCpuTimeMs", "cpuMs"), new Pair("cpuTimeDeltaMs", "cpuDeltaMs"), new Pair("cpuPercent", ""), new Pair("cpuPercentBasis", "cpuBasis"), new Pair("javaHeapMiB", ""), new Pair("nativeHeapMiB", "nativeMiB"), new Pair("elapsedSeconds", "elapsedS"));
        EMPTY_FIELDS = new RegexHolder("");
        // Maps component class names to short labels, such as Performance to PERF and
        // OfflinePipelineEngine to Pipe.
        ENGINE_ALIASES = MapsKt.mapOf(new Pair("Performance", "PERF"), new Pair("MicrophoneAudioSource", ""), new Pair("ParakeetAsrEngine", ""), new Pair("SenseVoiceAsrEngine", "SenseASR"), new Pair("OfflinePipelineEngine", "Pipe"));
    }
}
