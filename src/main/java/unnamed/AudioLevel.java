package unnamed;

/** The style captions are drawn in. */
public enum AudioLevel {
    DEFAULT
}
