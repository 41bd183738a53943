package unnamed;

/** Stand-in for Compose's PointerEvent.kt helpers: changedToUp and isOutOfBounds. */
public final class PointerChecks {
    private PointerChecks() {
    }

    public static boolean isReleased(PointerChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    // size is an IntSize (width high, height low ints); padding a Size (width high, height low floats).
    public static boolean isOutside(PointerChange change, long size, long padding) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) change.position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }
}
