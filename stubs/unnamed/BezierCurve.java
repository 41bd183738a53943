/*
 * Keeps the four values only, with no easing transform.
 */
package unnamed;

/** Stand-in for androidx.compose.animation.core.CubicBezierEasing: the four control values. */
public final class BezierCurve {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public BezierCurve(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
