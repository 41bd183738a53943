package unnamed;

/**
 * Stand-in for Compose's TextStyle: DEFAULT is TextStyle.Default, a style that sets nothing.
 */
public final class TextStyleSpec {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec();
}
