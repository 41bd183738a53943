package unnamed;

// Stand-in for Compose's boxed Dp: the value, compared as floats.
public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
