package unnamed;

/**
 * Stand-in for Compose's Modifier.paint(painter, colorFilter): keeps both on the modifier.
 */
public final class PainterModifierBuilder {
    private PainterModifierBuilder() {
    }

    public static UiModifier create(UiModifier modifier, Painter painter, BlendModeColorFilterHolder colorFilter) {
        return modifier.then(new NamedModifier("paint", painter)).then(new NamedModifier("colorFilter", colorFilter));
    }
}
