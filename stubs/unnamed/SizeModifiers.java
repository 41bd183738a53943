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
}
