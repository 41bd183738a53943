package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp boxed: a length in dp. */
public final class DimensionValue {
    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
