package unnamed;

/**
 * A translation the screen is to display: the segment it belongs to, its target language, its text
 * and its place in the run (position). SortKeyComparator kind 12 orders them by position; the view
 * model keeps it until the screen reports it displayed, under recordKey (StateReducer's default case).
 */
public final class PositionedEntry {
    public final long position;
    public final String segmentId;
    public final String languageTag;
    public final String text;

    public PositionedEntry(long position, String segmentId, String languageTag, String text) {
        this.position = position;
        this.segmentId = segmentId;
        this.languageTag = languageTag;
        this.text = text;
    }

    /** One display per segment and language. */
    public final String recordKey() {
        return segmentId + "|" + languageTag;
    }
}
