package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Material's OutlinedTextField(value, onValueChange, ..., label, ...): emits one node
 * whose modifier carries the value and the change callback, and composes the label. Typing is the
 * callback run with the new text.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, UiModifier modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine, int maxLines,
            int minLines, Object keyboardOptions, Object shape, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1010003);
        UiModifier base = modifier == null ? UiModifier.INSTANCE : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER,
                base.then(new NamedModifier("textField", value)).then(new NamedModifier("onValueChange", onValueChange)));
        if (label != null) {
            ((BinaryFunction) label).combine(composer, 0);
        }
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
