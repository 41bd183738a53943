package unnamed;

/** Stand-in for Compose's Modifier.height(dp) and Modifier.fillMaxWidth(). */
public final class PaddingUtils {
    /**
     * These only record a name and value on the chain; Compose's modifiers also constrain the
     * measured size.
     */
    public static final UiModifier fillWidth = new NamedModifier("fillMaxWidth", 1.0F);

    private PaddingUtils() {
    }

    public static UiModifier height(UiModifier modifier, float dp) {
        return modifier.then(new NamedModifier("height", dp));
    }
}
