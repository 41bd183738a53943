package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Material 3's DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState,
 * properties, shape, containerColor, tonalElevation, content): while expanded, one node that
 * carries the dismiss request and holds what the content emits; nothing while collapsed.
 */
public final class AppDialog {
    private AppDialog() {
    }

    public static void show(boolean expanded, Callback onDismissRequest, UiModifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1010003);
        if (expanded) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeCompanion.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UiModifier base = modifier == null ? UiModifier.INSTANCE : modifier;
            Updater.set(composer, UiNodeCompanion.SET_MODIFIER, base.then(new NamedModifier("onDismissRequest", onDismissRequest)));
            ((Function3) content).invoke(VerticalScope.INSTANCE, composer, 0);
            composer.endGroup(true);
        }
        composer.endReplaceGroup();
    }
}
