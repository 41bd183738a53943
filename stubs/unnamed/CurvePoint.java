package unnamed;

// Stand-in for Compose's AndroidFlingSpline.FlingResult (renamed): distance and velocity coefficients.
public final class CurvePoint {
    public final float value;
    public final float slope;

    public CurvePoint(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
