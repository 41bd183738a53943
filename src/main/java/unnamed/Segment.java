package unnamed;

import java.util.Map;

/**
 * One recognised speech segment of the session (MainUiState.segments): its id, its original text
 * and its translations by target language code.
 */
public final class Segment {
    public final long id;
    public final String originalText;
    public final Map<String, String> translations;

    public Segment(long id, String originalText, Map<String, String> translations) {
        this.id = id;
        this.originalText = originalText;
        this.translations = translations;
    }
}
