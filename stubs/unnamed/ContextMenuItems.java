package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's text ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick):
 * one node that carries the label and the click (only while enabled), then the leading icon composed
 * with the item's icon colour.
 */
public final class ContextMenuItems {
    private ContextMenuItems() {
    }

    public static void menuItem(String label, boolean enabled, ContextMenuColors colors, UiModifier modifier,
            Function3 leadingIcon, NoArgAction onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1010007);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiModifier item = modifier.then(new NamedModifier("text", label));
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, enabled ? item.then(new NamedModifier("onClick", onClick)) : item);
        if (leadingIcon != null) {
            leadingIcon.invoke(enabled ? colors.iconColor : colors.disabledIconColor, composer, 0);
        }
        composer.endGroup(true);
        composer.endReplaceGroup();
    }
}
