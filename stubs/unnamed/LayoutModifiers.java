package unnamed;

/**
 * Stand-in for Compose's Modifier.padding(PaddingValues).
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static UiModifier applySpacing(UiModifier modifier, EdgeSpacing spacing) {
        return modifier.then(new NamedModifier("padding", spacing));
    }
}
