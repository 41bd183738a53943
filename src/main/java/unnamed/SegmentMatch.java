package unnamed;

/**
 * The newest segment that holds a translation for the target language, which the translation pane
 * reports as displayed. TranslationScreenContent finds it.
 */
public final class SegmentMatch {
    public final SegmentState segment;
    public final String translation;

    public SegmentMatch(SegmentState segment, String translation) {
        this.segment = segment;
        this.translation = translation;
    }

    /** The segment's translation into targetLanguage, or null while it has none. */
    public static SegmentMatch find(SegmentState segment, String targetLanguage) {
        String translation = segment.getTranslations().get(targetLanguage);
        return translation == null ? null : new SegmentMatch(segment, translation);
    }
}
