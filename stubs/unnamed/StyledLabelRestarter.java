package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material Icon(ImageVector)'s restart lambda: composes the icon again with the same
 * arguments.
 */
public final class StyledLabelRestarter implements Function2 {
    private final PainterSource source;
    private final String text;
    private final UiModifier modifier;
    private final long color;
    private final int changed;
    private final int defaults;

    public StyledLabelRestarter(PainterSource source, String text, UiModifier modifier, long color, int changed, int defaults) {
        this.source = source;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PainterComposables.StyledLabel(source, text, modifier, color, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
