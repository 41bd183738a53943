package unnamed;

/**
 * What the active network allows for downloads.
 */
public enum NetworkType {
    UNAVAILABLE,
    METERED,
    UNMETERED
}
