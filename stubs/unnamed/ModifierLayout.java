package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's SimpleLayout(modifier, content): one node with the modifier, holding
 * what the content emits.
 */
public final class ModifierLayout {
    private ModifierLayout() {
    }

    public static void of(UiModifier modifier, Function2 content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, modifier);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
