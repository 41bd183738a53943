package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Modifier.semantics: runs the block on a property map and keeps the map.
 */
public final class ModifierFunctions {
    private ModifierFunctions() {
    }

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Function1 properties) {
        LinkedHashMap<String, Object> collected = new LinkedHashMap<>();
        properties.invoke(collected);
        return modifier.then(new NamedModifier("semantics", collected));
    }

    public static UiModifier semantics(UiModifier modifier, Function1 properties) {
        return semantics(modifier, false, properties);
    }
}
