package unnamed;

import java.io.File;
import java.util.Objects;

/**
 * One saved document as SavedTextStore keeps it: its id (the folder name), the name the user
 * typed, which pane's text it holds, the language of that text, when it was saved, the text, the
 * live session it came from (null once read back, since the save writes none) and the size of
 * text.txt in bytes (null when not read from disk). The screen's saved list shows these.
 */
public final class SavedText {
    public final String id;
    public final String displayName;
    public final SavedTextType type;
    public final String languageTag;
    public final long savedAt;
    public final String text;
    public final String sourceSessionId;
    public final Long size;

    public SavedText(String id, String displayName, SavedTextType type, String languageTag, long savedAt, String text,
            String sourceSessionId, Long size) {
        this.id = id;
        this.displayName = displayName;
        this.type = type;
        this.languageTag = languageTag;
        this.savedAt = savedAt;
        this.text = text;
        this.sourceSessionId = sourceSessionId;
        this.size = size;
    }

    /** The same record with the text read back from its generation (the save returns this). */
    public static SavedText withText(SavedText record, String text) {
        return new SavedText(record.id, record.displayName, record.type, record.languageTag, record.savedAt, text,
                record.sourceSessionId, record.size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedText)) {
            return false;
        }
        SavedText that = (SavedText) other;
        return id.equals(that.id) && displayName.equals(that.displayName) && type == that.type
                && languageTag.equals(that.languageTag) && savedAt == that.savedAt && text.equals(that.text)
                && Objects.equals(sourceSessionId, that.sourceSessionId) && Objects.equals(size, that.size);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayName, type, languageTag, savedAt, text, sourceSessionId, size);
    }

    @Override
    public String toString() {
        return "SavedText(id=" + id + ", displayName=" + displayName + ", type=" + type + ", languageTag=" + languageTag
                + ", savedAt=" + savedAt + ", size=" + size + ")";
    }
}
