package unnamed;

/**
 * Stand-in for Compose's size modifiers: FILL is Modifier.fillMaxSize(), size(dp) is Modifier.size,
 * sized(modifier, factory) is Modifier.composed(factory).
 */
public final class SizeModifiers {
    public static final UiModifier FILL = new NamedModifier("fillMaxSize", 1.0F);

    private SizeModifiers() {
    }

    public static UiModifier size(float dp) {
        return new NamedModifier("size", dp);
    }

    public static UiModifier sized(UiModifier modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.then(new NamedModifier("composed", factory));
    }

    // Modifier.fillMaxWidth(), and heightIn(min = dp), height(dp) and width(dp) chained on a modifier.
    public static final UiModifier fillWidth = new NamedModifier("fillMaxWidth", 1.0F);

    public static UiModifier minHeight(UiModifier modifier, float min, float max, int defaults) {
        return modifier.then(new NamedModifier("heightIn", min));
    }

    public static UiModifier height(UiModifier modifier, float dp) {
        return modifier.then(new NamedModifier("height", dp));
    }

    public static UiModifier width(UiModifier modifier, float dp) {
        return modifier.then(new NamedModifier("width", dp));
    }

    // Modifier.size(dp) after the given modifier.
    public static UiModifier sized(UiModifier modifier, float dp) {
        return modifier.then(new NamedModifier("size", dp));
    }

    // Modifier.heightIn(min, max) with its defaults mask (bit 0: min not given, bit 1: max not given).
    public static UiModifier size(UiModifier modifier, float min, float max, int defaults) {
        return modifier.then(new NamedModifier("heightIn", new float[]{(defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max}));
    }
}
