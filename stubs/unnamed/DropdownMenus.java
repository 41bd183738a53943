package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's DropdownMenu(expanded, onDismissRequest, modifier, ..., content): while
 * expanded, one node carrying the dismiss request and holding the items the content composes.
 */
public final class DropdownMenus {
    private DropdownMenus() {
    }

    public static void dropdownMenu(boolean expanded, Callback onDismissRequest, UiModifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1010005);
        if (expanded) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeCompanion.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UiModifier base = modifier == null ? UiModifier.INSTANCE : modifier;
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, base.then(new NamedModifier("onDismissRequest", onDismissRequest)));
            ((Function3) content).invoke(null, composer, 0);
            composer.endGroup(true);
        }
        composer.endRestartGroup();
    }
}
