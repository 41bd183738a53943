package unnamed;

/**
 * Stand-in for Compose's ComposedModifierKt.materializeModifier: the stand-in modifiers have no
 * composed parts, so the modifier is used as it is.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
