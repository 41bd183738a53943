package unnamed;

/** Stand-in for R8-merged Compose/Kotlin statics (ModifierHelper); here kotlin.text.CharsKt.checkRadix. */
public final class ModifierHelper {
    private ModifierHelper() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
