package unnamed;

/** How the main screen shows the two texts (the settings issue completes the set). */
public enum DisplayMode {
    BILINGUAL
}
