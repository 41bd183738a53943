package unnamed;

/** The body text roles of the app's style constants (Defaults); Compose's TextStyle is another class. */
public enum TextRole {
    BODY,
    CAPTION,
    LABEL,
    OVERLINE
}
