package unnamed;

/**
 * The newest segment that holds a translation for the target language, which the translation pane
 * reports as displayed (J6). TranslationScreenContent finds it; what it carries comes with the
 * segment display job, as nothing here reads it yet.
 */
public final class SegmentMatch {
}
