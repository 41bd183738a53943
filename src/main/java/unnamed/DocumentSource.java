package unnamed;

/** Where the original text came from: the live recogniser, or the user's edit. */
public enum DocumentSource {
    LIVE_ASR,
    USER_EDITED
}
