package unnamed;

/**
 * One entry of TaskQueue (a live segment or a "document-N" slice): its text and phase, its
 * translation status with result, detail and note, preview and audio times, and the excluded and
 * discarded flags of audio-skipped entries. Named apart from the pipeline's SegmentState, whose
 * shape (language, TranslationStatus, translations map) is another one.
 */
public final class QueuedSegment {
    public final String id;
    public final String text;
    public final SegmentPhase phase;
    public final String result;
    public final String detail;
    public final SegmentStatus status;
    public final Long previewStart;
    public final Long previewEnd;
    public final Long startMs;
    public final Long endMs;
    public final Long updatedAt;
    public final Long previewRevision;
    public final String translation;
    public final boolean pending;
    public final String note;
    public final boolean excluded;
    public final boolean discarded;

    public QueuedSegment(String id, String text, SegmentPhase phase, String result, String detail, SegmentStatus status, Long previewStart, Long previewEnd, Long startMs, Long endMs, Long updatedAt, Long previewRevision, String translation, boolean pending, String note, boolean excluded, boolean discarded) {
        this.id = id;
        this.text = text;
        this.phase = phase;
        this.result = result;
        this.detail = detail;
        this.status = status;
        this.previewStart = previewStart;
        this.previewEnd = previewEnd;
        this.startMs = startMs;
        this.endMs = endMs;
        this.updatedAt = updatedAt;
        this.previewRevision = previewRevision;
        this.translation = translation;
        this.pending = pending;
        this.note = note;
        this.excluded = excluded;
        this.discarded = discarded;
    }

    /**
     * The callers' default-argument constructor: a new entry is WAITING, not pending, with no
     * result, note, preview end or preview revision (the mask bits name those defaults; the
     * arguments given are taken as they are).
     */
    public QueuedSegment(String id, String text, SegmentPhase phase, String detail, Long previewStart, Long startMs, Long endMs, Long updatedAt, String translation, boolean excluded, boolean discarded, int mask) {
        this(id, text, phase, null, detail, SegmentStatus.WAITING, previewStart, null, startMs, endMs, updatedAt, null, translation, false, null, excluded, discarded);
    }

    /**
     * Data-class copy: a set mask bit keeps the current field (bit 1 text, 2 phase, 3 result,
     * 4 detail, 5 status, 6 previewStart, 7 previewEnd, 8 startMs, 9 endMs, 10 updatedAt,
     * 11 previewRevision, 12 translation, 13 pending, 16 note); id and the skip flags always stay.
     */
    public static QueuedSegment copy(QueuedSegment c, String text, SegmentPhase phase, String result, String detail, SegmentStatus status, Long previewStart, Long previewEnd, Long startMs, Long endMs, Long updatedAt, Long previewRevision, String translation, boolean pending, String note, int mask) {
        return new QueuedSegment(c.id,
                (mask & 0x2) != 0 ? c.text : text,
                (mask & 0x4) != 0 ? c.phase : phase,
                (mask & 0x8) != 0 ? c.result : result,
                (mask & 0x10) != 0 ? c.detail : detail,
                (mask & 0x20) != 0 ? c.status : status,
                (mask & 0x40) != 0 ? c.previewStart : previewStart,
                (mask & 0x80) != 0 ? c.previewEnd : previewEnd,
                (mask & 0x100) != 0 ? c.startMs : startMs,
                (mask & 0x200) != 0 ? c.endMs : endMs,
                (mask & 0x400) != 0 ? c.updatedAt : updatedAt,
                (mask & 0x800) != 0 ? c.previewRevision : previewRevision,
                (mask & 0x1000) != 0 ? c.translation : translation,
                (mask & 0x2000) != 0 ? c.pending : pending,
                (mask & 0x10000) != 0 ? c.note : note,
                c.excluded, c.discarded);
    }
}
