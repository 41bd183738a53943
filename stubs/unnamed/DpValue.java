package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp equality (value-class equals: NaN equals NaN). */
public final class DpValue {
    private DpValue() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
