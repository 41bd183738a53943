package unnamed;

/**
 * Stand-in for Compose's Modifier.size(dp), as Material Icon's default size modifier uses it.
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static UiModifier of(float dp) {
        return new NamedModifier("size", dp);
    }
}
