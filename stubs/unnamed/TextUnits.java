package unnamed;

/**
 * Stand-in for Compose's TextUnit packing: the unit type sits in the high 32 bits (0x1_0000_0000
 * is sp) and the float value's bits in the low 32 bits.
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return pack(value, 4294967296L);
    }
}
