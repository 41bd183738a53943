package unnamed;

/**
 * Holds style constants assigned once in the static initializer. INSTANCE carries no state of its
 * own.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final HeadingStyle titleStyle;
    public static final TextStyle bodyStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle labelStyle;
    public static final TextStyle overlineStyle;
    public static final ButtonStyle buttonStyle;

    static {
        titleStyle = HeadingStyle.TITLE;
        bodyStyle = TextStyle.BODY;
        captionStyle = TextStyle.CAPTION;
        labelStyle = TextStyle.LABEL;
        overlineStyle = TextStyle.OVERLINE;
        buttonStyle = ButtonStyle.DEFAULT;
    }
}
