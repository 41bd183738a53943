package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Material 3's Switch(checked, onCheckedChange, modifier, thumbContent, enabled,
 * colors): one node carrying its state and the click, which hands the flipped state to
 * onCheckedChange.
 */
public final class ToggleSwitch {
    private ToggleSwitch() {
    }

    public static void render(boolean checked, Function1 onCheckedChange, UiModifier modifier, Object thumbContent, boolean enabled, SwitchColors colors,
            Composer composer, int changed) {
        composer.startRestartGroup(-1010008);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The click is there whenever a handler is (a Switch without onCheckedChange takes no input).
        UiModifier base = modifier.then(new NamedModifier("checked", checked)).then(new NamedModifier("enabled", enabled));
        Function0 click = () -> onCheckedChange.invoke(!checked);
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, onCheckedChange != null ? base.then(new NamedModifier("onClick", click)) : base);
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
