package unnamed;

/** Stand-in for Compose's TextUnit pack(): the unit type in the high bits, the float's bits in the low 32. */
public final class UnitPacking {
    private UnitPacking() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
