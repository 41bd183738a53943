package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's Modifier.clickable(enabled, onClickLabel, role, onClick): the click on the chain. */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object onClickLabel, Function0 onClick, int defaults) {
        // Defaults bit 0: enabled not given, so true.
        return (defaults & 1) != 0 || enabled ? modifier.then(new NamedModifier("onClick", onClick)) : modifier;
    }
}
