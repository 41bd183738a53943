package unnamed;

/** Stand-in for androidx.compose.ui.unit.DpSize(width, height): both dp values packed, width in the high 32 bits. */
public final class SizeFactory {
    private SizeFactory() {
    }

    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
