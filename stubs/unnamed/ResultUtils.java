package unnamed;

/**
 * Stand-in for merged Compose statics the app's code reaches under this name: EMPTY is Material's
 * default icon size (24 dp) and loadPainter is painterResource.
 */
public final class ResultUtils {
    public static final float EMPTY = 24.0F;

    private ResultUtils() {
    }

    public static Painter loadPainter(int resourceId, Composer composer) {
        boolean changed = composer.changed(resourceId);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposerDefaults.EMPTY) {
            painter = new VectorPainter(resourceId);
            composer.updateRememberedValue(painter);
        }
        return (Painter) painter;
    }
}
