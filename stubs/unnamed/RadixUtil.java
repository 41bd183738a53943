package unnamed;

/** Stand-in for kotlin.text.CharsKt.checkRadix: radix must be within 2..36. */
public final class RadixUtil {
    private RadixUtil() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
