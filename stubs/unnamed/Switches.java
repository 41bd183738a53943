package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material 3's RadioButton(selected, onClick, modifier, enabled, colors): one node
 * carrying its state and, while enabled, the click.
 */
public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean selected, Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        composer.startRestartGroup(-1010006);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiModifier base = (modifier == null ? UiModifier.INSTANCE : modifier).then(new NamedModifier("checked", selected));
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, enabled || onClick == null ? base.then(new NamedModifier("onClick", onClick)) : base);
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
