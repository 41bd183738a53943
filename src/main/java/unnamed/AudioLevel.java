package unnamed;

/** The style captions are drawn in (the settings issue completes the set). */
public enum AudioLevel {
    DEFAULT
}
