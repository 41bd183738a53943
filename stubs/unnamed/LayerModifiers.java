package unnamed;

/**
 * Stand-in for Compose's Modifier.graphicsLayer as text field scrolling uses it (clipping to the
 * bounds); the arguments not given keep their defaults.
 */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static UiModifier withLayer(UiModifier modifier, float scaleX, float scaleY, Object shape, int defaults) {
        return modifier.then(new NamedModifier("graphicsLayer", shape));
    }
}
