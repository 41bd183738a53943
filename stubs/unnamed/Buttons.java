package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material's TextButton(onClick, modifier, enabled, shape, colors, ..., content): emits
 * one node whose modifier carries the click, and composes the content in a row scope. Nothing is
 * laid out; a click is the node's onClick run by whoever presses it.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1010002);
        UiModifier base = modifier == null ? UiModifier.INSTANCE : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, base.then(new NamedModifier("click", onClick)));
        ((Function3) content).invoke(MenuHost.INSTANCE, composer, 6);
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
