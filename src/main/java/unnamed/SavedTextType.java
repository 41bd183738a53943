package unnamed;

/**
 * Which pane's text a saved document holds (and which pane an action is for): the original or
 * the translation. SavedTextStore keeps the name in metadata.properties.
 */
public enum SavedTextType {
    ORIGINAL,
    TRANSLATION
}
