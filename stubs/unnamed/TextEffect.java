package unnamed;

/** Stand-in for the Compose text toolbar/handle state the paste job resets (renamed TextEffect): the value it sets. */
public enum TextEffect {
    None
}
