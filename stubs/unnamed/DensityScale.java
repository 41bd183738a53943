package unnamed;

/**
 * Stand-in for Compose's Density: pixels per dp; toDp and scale convert between the two.
 */
public final class DensityScale {
    public final float density;

    public DensityScale(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }

    public float scale(float dp) {
        return dp * density;
    }
}
