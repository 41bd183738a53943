package unnamed;

/** The button text role of the app's style constants (Defaults.buttonStyle). */
public enum ButtonStyle {
    DEFAULT
}
