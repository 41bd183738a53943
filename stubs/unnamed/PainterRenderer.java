package unnamed;

/**
 * Stand-in for the Layout that Material Icon emits: one node carrying the painted modifier.
 */
public final class PainterRenderer {
    private PainterRenderer() {
    }

    public static void render(UiModifier modifier, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, modifier);
        composer.endGroup(true);
    }
}
