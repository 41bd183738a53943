package unnamed;

/** Stand-in for androidx.compose.ui.unit.TextUnitType: the unit index shifted into the high 32 bits. */
public final class UnitType {
    public final long value;

    public UnitType(long value) {
        this.value = value;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
