package unnamed;

/**
 * The entries of the app's overflow menu, in the order MenuItems lists them.
 */
public enum MenuItem {
    SETTINGS,
    APPLICATION_LANGUAGE,
    CHECK_MODELS,
    FEEDBACK,
    RATE,
    SUPPORT,
    ABOUT,
    EXIT
}
