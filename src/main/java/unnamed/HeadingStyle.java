package unnamed;

/** The heading text role of the app's style constants (Defaults.titleStyle). */
public enum HeadingStyle {
    TITLE
}
