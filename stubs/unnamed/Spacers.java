package unnamed;

/**
 * Stand-in for Compose's Spacer(modifier): one empty node with the modifier.
 */
public final class Spacers {
    private Spacers() {
    }

    public static void add(Composer composer, UiModifier modifier) {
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
