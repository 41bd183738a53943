package unnamed;

/**
 * Stand-in for Compose's rememberVectorPainter, under the merged name the app's code uses.
 */
public final class ContextSwitch {
    private ContextSwitch() {
    }

    public static Painter rememberPainter(PainterSource source, Composer composer) {
        boolean changed = composer.changed(source);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposerDefaults.EMPTY) {
            painter = new VectorPainter(source);
            composer.updateRememberedValue(painter);
        }
        return (Painter) painter;
    }
}
