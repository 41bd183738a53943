/*
 * Holds one immutable log record and renders it as a single text line. format builds the line in
 * this order: timestamp, level letter, tag alias, rewritten message and an optional error suffix.
 * equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class AppLogEntry {
    public final long timestampEpochMs;
    public final LogLevel level;
    public final String tag;
    public final String message;
    public final String errorType;
    public final TimestampFormat timestampStyle;

    public AppLogEntry(long timestampEpochMs, LogLevel level, String tag, String message, String errorType, TimestampFormat timestampStyle) {
        // Each getClass call throws NullPointerException when level, tag or message is null.
        // errorType may be null, and format checks for that.
        level.getClass();
        tag.getClass();
        message.getClass();

        this.timestampEpochMs = timestampEpochMs;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.errorType = errorType;
        this.timestampStyle = timestampStyle;
    }

    public final String format() {

        ReversedOrder reversedOrder = new ReversedOrder((byte) 3);
        LogLineParser logLineParser = LogLineParser.INSTANCE;
        // The message passes through LogLineParser.EMPTY_FIELDS.replace before output, and the
        // rewritten text is what appears in the line.
        String f = LogLineParser.EMPTY_FIELDS.replace(this.message, reversedOrder);

        String pattern;
        // The full date is used when the style is FULL_DATE or the level is WARN or ERROR. For
        // example, an INFO entry with the AUTO style prints only "HH:mm:ss.SSS".
        if (this.timestampStyle != TimestampFormat.FULL_DATE && this.level != LogLevel.WARN && this.level != LogLevel.ERROR)
            pattern = "HH:mm:ss.SSS";
        else
            pattern = "yyyy-MM-dd HH:mm:ss.SSS";

        // Locale.US keeps the formatted digits and separators the same whatever the device locale
        // is.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        long u = this.timestampEpochMs;

        int i;

        // Level letter: D, I, W or E.
        switch (level.ordinal()) {
            case 0:
                i = 68;
                break;
            case 1:
                i = 73;
                break;
            case 2:
                i = 87;
                break;
            case 3:
                i = 69;
                break;
            default:
                // Any ordinal beyond the four mapped levels ends up here, and if noMatchingBranch
                // returns, format yields null.
                Logger2.noMatchingBranch();

                return null;
        }

        StringBuilder builder = new StringBuilder();

        // A sample result is "12:03:04.005 I/tag message err=Timeout", with the date part added
        // for warnings, errors or FULL_DATE.
        builder.append(dateFormat.format(new Date(u)));
        builder.append(' ');
        builder.append((char) i);
        builder.append('/');

        Map map = LogLineParser.ENGINE_ALIASES;
        // ENGINE_ALIASES replaces known tags with their alias, and a tag with no entry is printed
        // unchanged.
        String alias = (String) map.get(this.tag);

        if (alias == null)
            alias = this.tag;

        builder.append(alias);
        builder.append(' ');
        builder.append(f);

        String errorType = this.errorType;

        // The " err=" suffix appears only when errorType is non-null.
        if (errorType != null) {
            builder.append(" err=");
            builder.append(errorType);
        }

        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof AppLogEntry)) {
            return false;
        }

        AppLogEntry entry = (AppLogEntry) obj;

        if (this.timestampEpochMs != entry.timestampEpochMs) {
            return false;
        }
        if (this.level != entry.level) {
            return false;
        }
        if (!IdentityUtils.areEqual(this.tag, entry.tag)) {
            return false;
        }
        if (!IdentityUtils.areEqual(this.message, entry.message)) {
            return false;
        }
        if (!IdentityUtils.areEqual(this.errorType, entry.errorType)) {
            return false;
        }

        return this.timestampStyle == entry.timestampStyle;
    }

    @Override
    public final int hashCode() {
        // The hash folds timestamp, level, tag and message with multiplier 31, then adds
        // errorType, which counts as 0 when null, and the style, matching the fields compared in
        // equals.
        int h = HashUtils.hashString(HashUtils.hashString((Long.hashCode(this.timestampEpochMs) * 31 + this.level.hashCode()) * 31, 31, this.tag), 31, this.message);
        int errorData;

        if (this.errorType == null)
            errorData = 0;
        else
            errorData = this.errorType.hashCode();

        return this.timestampStyle.hashCode() + (h + errorData) * 31;
    }

    @Override
    public final String toString() {
        long u = this.timestampEpochMs;
        LogLevel lv = this.level;
        String tag = this.tag;
        String msg = this.message;
        String errorType = this.errorType;

        StringBuilder sb = new StringBuilder("AppLogEntry(timestampEpochMs=");

        sb.append(u);
        sb.append(", level=");
        sb.append(lv);
        StringUtils2.appendFields(sb, ", tag=", tag, ", message=", msg);
        sb.append(", errorType=");
        sb.append(errorType);
        sb.append(", timestampStyle=");
        sb.append(this.timestampStyle);
        sb.append(")");

        return sb.toString();
    }

    // Bit 0x10 of the mask leaves errorType out (null).
    public AppLogEntry(long timestampEpochMs, LogLevel level, String tag, String message, String errorType, int mask) {
        // This constructor always uses TimestampFormat.AUTO.
        this(timestampEpochMs, level, tag, message, (mask & 16) != 0 ? null : errorType, TimestampFormat.AUTO);
    }
}
