package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material 3's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton,
 * title, text, ...) as the sheets call it: one node carrying the dismiss request, holding what the
 * title, the text, the dismiss button and the confirm button compose, in that order.
 */
public final class BottomSheetComposables {
    private BottomSheetComposables() {
    }

    public static void ModalBottomSheet(Callback onDismissRequest, Object confirmButton, UiModifier modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1010004);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiModifier base = modifier == null ? UiModifier.INSTANCE : modifier;
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, base.then(new NamedModifier("onDismissRequest", onDismissRequest)));
        for (Object slot : new Object[]{title, text, dismissButton, confirmButton}) {
            // A slot is a composable lambda: a Function2 or, as R8 left some, a BinaryFunction.
            if (slot instanceof Function2) {
                ((Function2) slot).invoke(composer, 0);
            } else if (slot != null) {
                ((BinaryFunction) slot).combine(composer, 0);
            }
        }
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
