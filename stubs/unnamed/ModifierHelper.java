package unnamed;

// Stand-in for merged Compose statics (renamed); here Offset.round.
public final class ModifierHelper {
    private ModifierHelper() {
    }

    // Packed float offset to packed int offset, each half rounded.
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
    public static <T> StateCell<T> create(T value) {
        return new StateCell<>(value);
    }

    public static StateFlow2 newStateFlow(Object initial) {
        return new StateFlow2(initial);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    // Modifier.padding(horizontal, vertical) and Modifier.padding(paddingValues).
    public static UiModifier withPadding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then(new NamedModifier("padding", new EdgeSpacing(horizontal, vertical, horizontal, vertical)));
    }

    public static UiModifier inScope(UiModifier modifier, EdgeSpacing padding) {
        return modifier.then(new NamedModifier("padding", padding));
    }

    // rememberComposableLambda(key, block): the stand-in composer runs the block as it is.
    public static Object lambdaOf(int key, Object block, Composer composer) {
        return block;
    }
}
