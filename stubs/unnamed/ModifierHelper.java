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

    /** rememberComposableLambda: the stand-in composes the block itself, so it is handed on as it is. */
    public static Object composableLambda(int key, Object block, Composer composer) {
        return block;
    }

    // CornerRadius.shrink: each packed radius less value, not below zero.
    public static long scaleLength(float value, long radius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) radius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // CharsKt.isWhitespace.
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    // Modifier.padding(start, top, end) with the defaulted sides (mask bits 1-3 from the second) at 0.
    public static UiModifier withPadding(UiModifier modifier, float start, float top, float end, int defaults) {
        return modifier.then(new NamedModifier("padding", new EdgeSpacing(start, (defaults & 2) != 0 ? 0.0F : top, (defaults & 4) != 0 ? 0.0F : end, 0.0F)));
    }

    // PaddingValues(horizontal, vertical) with vertical defaulted (mask 2) to 0.
    public static EdgeSpacing padding(float horizontal, int defaults) {
        return new EdgeSpacing(horizontal, 0.0F, horizontal, 0.0F);
    }

    // Float.VectorConverter: a Float to its one-element vector and back.
    public static final ValueConverter floatConverter = new ValueConverter(
            value -> new float[]{(Float) value}, vector -> ((float[]) vector)[0]);
}
