/*
 * Exposes fixed default text, heading and button styles as static constants, plus a singleton
 * INSTANCE; the static block fills the style fields once, when the class is first initialized.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final HeadingStyle titleStyle;
    public static final TextRole bodyStyle;
    public static final TextRole captionStyle;
    public static final TextRole labelStyle;
    public static final TextRole overlineStyle;
    public static final ButtonStyle buttonStyle;

    static {
        titleStyle = HeadingStyle.TITLE;
        bodyStyle = TextRole.BODY;
        captionStyle = TextRole.CAPTION;
        labelStyle = TextRole.LABEL;
        overlineStyle = TextRole.OVERLINE;
        buttonStyle = ButtonStyle.DEFAULT;
    }
}
