package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's bottom parts: the result row (status or error text, with Retry when the
 * translation preparation failed) and the control bar (source and target language dropdowns, the
 * swap button and the primary Start/Stop button). Each emits nodes whose modifiers carry the texts
 * and the click callbacks.
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    private static void startNode(Composer composer, UiModifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, modifier);
    }

    private static void clickableText(Composer composer, String text, boolean enabled, Function0 onClick) {
        UiModifier modifier = new NamedModifier("text", text).then(new NamedModifier("enabled", enabled));
        startNode(composer, enabled ? modifier.then(new NamedModifier("onClick", onClick)) : modifier);
        composer.endGroup(true);
    }

    public static void resultRow(UiModifier modifier, String text, boolean canRetry, String language, Callback onRetry,
            Composer composer, int changed) {
        composer.startGroup(1730001);
        startNode(composer, modifier);
        startNode(composer, new NamedModifier("text", text == null ? "" : text));
        composer.endGroup(true);
        if (canRetry) {
            clickableText(composer, UiStrings.localize(language, "重试", "Retry", "Tentar novamente"), true, (Function0) onRetry);
        }
        composer.endGroup(true);
        composer.endGroup();
    }

    /** One language dropdown: the selected language opens it; while open, each option picks itself. */
    private static void dropdown(Composer composer, BarModel model, List options, boolean expanded, Function1 onExpandedChange,
            Function1 onSelect) {
        startNode(composer, new NamedModifier("caption", model.caption));
        clickableText(composer, model.selectedName, model.enabled, () -> onExpandedChange.invoke(!expanded));
        if (expanded) {
            for (Object entry : options) {
                LanguageOption option = (LanguageOption) entry;
                clickableText(composer, option.displayName, true, () -> onSelect.invoke(option.code));
            }
        }
        composer.endGroup(true);
    }

    public static void controlBar(UiModifier modifier, String language, BarModel source, BarModel target, List sourceOptions,
            List targetOptions, boolean sourceExpanded, boolean targetExpanded, boolean offline, boolean supportsTranslation,
            boolean primaryEnabled, String primaryLabel, Function1 onSourceExpandedChange, Function1 onTargetExpandedChange,
            Function1 onSourceSelect, Function1 onTargetSelect, Callback onSwap, Callback onPrimary, Composer composer,
            int changed) {
        composer.startGroup(1730002);
        startNode(composer, modifier.then(new NamedModifier("offline", offline)));
        dropdown(composer, source, sourceOptions, sourceExpanded, onSourceExpandedChange, onSourceSelect);
        // Swapping needs two explicit languages that can both change now.
        boolean swapEnabled = source.enabled && target.enabled && !"auto".equals(source.selectedCode);
        Checks.button(onSwap, SizeModifiers.size(40.0F), swapEnabled, null, null, null,
                ComposeUtils.composableLambda(1730003, new SettingsLabel(language, (byte) 8), composer), composer, 0, 0);
        // Without translation support the target can't be chosen.
        BarModel targetShown = supportsTranslation ? target
                : new BarModel(target.caption, target.selectedCode, target.selectedName, false);
        dropdown(composer, targetShown, targetOptions, targetExpanded, onTargetExpandedChange, onTargetSelect);
        clickableText(composer, primaryLabel, primaryEnabled, (Function0) onPrimary);
        composer.endGroup(true);
        composer.endGroup();
    }
}
