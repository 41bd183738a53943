package unnamed;

/**
 * Stand-in for Compose's size modifiers: FILL is Modifier.fillMaxSize(), size(dp) is Modifier.size.
 */
public final class SizeModifiers {
    public static final UiModifier FILL = new ModifierElement("fillMaxSize", 1.0F);

    private SizeModifiers() {
    }

    public static UiModifier size(float dp) {
        return new ModifierElement("size", dp);
    }
}
