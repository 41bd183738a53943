package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material Icon(Painter)'s restart lambda: composes the icon again with the same
 * arguments.
 */
public final class DrawPainterRestarter implements Function2 {
    private final Painter painter;
    private final String text;
    private final UiModifier modifier;
    private final long color;
    private final int changed;

    public DrawPainterRestarter(Painter painter, String text, UiModifier modifier, long color, int changed) {
        this.painter = painter;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PainterComposables.drawPainter(painter, text, modifier, color, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
