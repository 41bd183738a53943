package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp as a boxed value: equal when the floats are equal. */
public final class Threshold {
    public final float value;

    public Threshold(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Threshold && Float.compare(value, ((Threshold) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
