/*
 * Emits the row as one reusable node inside a restart group, with its modifier made clickable and
 * its two labels drawn in order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The offline-model list's row (ContentLambda2 kind 3): the model's name and status, the row's click running onClick. */
public final class ModelRows {
    private ModelRows() {
    }

    public static void item(Function0 onClick, UiModifier modifier, ValueHolder key, InstallMeta meta, Composer composer, int changed) {
        composer.startRestartGroup(1770001);
        composer.startReusableNode();
        // On first insertion a new node is created; otherwise the existing node is reused.
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The enabled flag is passed as true, so the click works whatever the model's status.
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, ClickableModifiers.clickable(modifier, true, null, onClick, 0));
        LabelText.draw(meta.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        LabelText.draw(meta.status, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        // Groups close in the reverse order they were opened: first the node, then the restart
        // group.
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
