package unnamed;

/** Stand-in for Compose's ViewConfiguration.pointerSlop(pointerType): a mouse (type 2) moves an eighth of the touch slop. */
public final class SlopUtils {
    private SlopUtils() {
    }

    public static float touchSlopFor(GestureConfig config, int pointerType) {
        return pointerType == 2 ? config.touchSlop() * 0.125f : config.touchSlop();
    }
}
