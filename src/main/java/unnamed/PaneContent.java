package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the panes show, built by TranslationScreenContent from the screen state and read by
 * TranslationPairComposable: the original text and its segments, the translation, the edit draft,
 * the debug lines, the UI language, the two text size steps and the newest matching segment.
 */
public final class PaneContent {
    public final String originalText;
    public final String translatedText;
    public final List originalSegments;
    public final String extraText;
    public final ArrayList alternatives;
    public final String uiLanguage;
    public final byte originalState;
    public final byte translationState;
    public final boolean originalFlag;
    public final String originalNote;
    public final boolean originalOption;
    public final SegmentMatch translationExtras;

    public PaneContent(String originalText, String translatedText, List originalSegments, String extraText,
            ArrayList alternatives, String uiLanguage, byte originalState, byte translationState, boolean originalFlag,
            String originalNote, boolean originalOption, SegmentMatch translationExtras) {
        this.originalText = originalText;
        this.translatedText = translatedText;
        this.originalSegments = originalSegments;
        this.extraText = extraText;
        this.alternatives = alternatives;
        this.uiLanguage = uiLanguage;
        this.originalState = originalState;
        this.translationState = translationState;
        this.originalFlag = originalFlag;
        this.originalNote = originalNote;
        this.originalOption = originalOption;
        this.translationExtras = translationExtras;
    }
}
