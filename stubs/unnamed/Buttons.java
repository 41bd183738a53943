package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
/**
 * Stand-in for Material's Button(onClick, modifier, enabled, shape, colors, contentPadding,
 * content): one node that carries the click (only while enabled) and holds what the content emits
 * in the button's row scope. Defaults bit 4 means enabled was not given (true).
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Callback onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        composer.startReplaceGroup(-1010003);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiModifier base = modifier == null ? UiModifier.INSTANCE : modifier;
        UiModifier clickable = isEnabled ? base.then(new NamedModifier("onClick", onClick)) : base;
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, clickable.then(new NamedModifier("enabled", isEnabled)));
        ((kotlin.jvm.functions.Function3) content).invoke(HorizontalScope.INSTANCE, composer, 0);
        composer.endGroup(true);
        composer.endReplaceGroup();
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
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, base.then(new NamedModifier("onClick", onClick)));
        ((Function3) content).invoke(HorizontalScope.INSTANCE, composer, 6);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    // Material 3's Button(onClick, modifier, enabled, interactionSource, colors, shape, content) and
    // OutlinedButton(onClick, modifier, enabled, interactionSource, colors, border, shape, content) as
    // the sheets call them: the same node as button above, the content in the button's row.
    public static void filledButton(Callback onClick, UiModifier modifier, boolean enabled, Object interactionSource, ButtonColorSet colors,
            CornerShape shape, Object content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, null, content, composer, changed, 0);
    }

    public static void outlinedButton(Callback onClick, UiModifier modifier, boolean enabled, Object interactionSource, Object colors,
            Object border, CornerShape shape, Object content, Composer composer, int changed) {
        button(onClick, modifier, enabled, shape, colors, null, content, composer, changed, 0);
    }
}
