package unnamed;

/** How the main screen shows the two texts. */
public enum DisplayMode {
    BILINGUAL
}
