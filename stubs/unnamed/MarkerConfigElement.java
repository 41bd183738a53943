package unnamed;

/**
 * Stand-in for Compose's ComposedModifier holding heightInLines' factory.
 */
public final class MarkerConfigElement implements UiModifier {
    public final MarkerConfig factory;

    public MarkerConfigElement(MarkerConfig factory) {
        this.factory = factory;
    }
}
